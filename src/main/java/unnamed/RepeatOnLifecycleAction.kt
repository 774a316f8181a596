package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

/**
 * Emits sharing commands for a subscriber count: START while there are subscribers, otherwise
 * STOP and STOP_AND_RESET_REPLAY_CACHE after the configured delays.
 */
class RepeatOnLifecycleAction(
    private val transformedState: SharingStartedWhileSubscribed
) {

    suspend fun invoke(lifecycle: FlowCollector<SharingCommand>, i: Int) {
        val starting = i > 0
        if (starting) {
            lifecycle.emit(SharingCommand.START)
        } else {
            // With zero subscribers, waits stopTimeout first. STOP and the replayExpiration wait
            // happen only when replayExpiration is positive, and the reset is always last.
            delay(transformedState.stopTimeout)
            if (transformedState.replayExpiration > 0L) {
                lifecycle.emit(SharingCommand.STOP)
                delay(transformedState.replayExpiration)
            }
            lifecycle.emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
        }
    }
}
