package unnamed

import androidx.compose.runtime.MutableState
import java.time.Instant
import kotlinx.coroutines.delay

/** Sets [now] to the current instant once a second until cancelled. */
suspend fun tickEverySecond(now: MutableState<Instant>): Nothing {
    // Never returns; only cancellation ends it.
    while (true) {
        now.value = Instant.now()
        delay(1_000L)
    }
}

/** Resets [visible] to false 1.8 s after it was raised. */
suspend fun hideAfterDelay(visible: MutableState<Boolean>) {
    // If the flag is not raised when called, this returns at once and nothing is scheduled.
    if (visible.value) {
        delay(1_800L)
        visible.value = false
    }
}
