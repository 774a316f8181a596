package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

// Waits for the first down in the initial pass, then hands the gesture on.
suspend fun PointerAwaitScope.awaitDownAndTrack(
    state: GestureState,
    config: GestureConfig,
    onStart: GestureStartHandler,
    onUpdate: GestureUpdateHandler,
    onEnd: GestureEndHandler
) {
    val down = awaitDown(false, PointerPass.Initial)
    trackGesture(down, state, config, onStart, onUpdate, onEnd)
}

// Handles one press: the press callback runs after the reset job, then the
// press is either cancelled or released and reported as a tap.
suspend fun PointerAwaitScope.trackTap(
    scope: CoroutineScope,
    onPress: Emitter,
    onTap: (Timeout) -> Unit,
    pressScope: ScopeContext
) {
    // UNDISPATCHED starts the reset right away, before waiting for the down.
    val resetJob = scope.launch(start = CoroutineStart.UNDISPATCHED) { pressScope.reset() }
    val down = awaitDown()
    down.consume()
    if (onPress !== noPressHandler) {
        // Ordered after the reset so a fresh press is not cleared by it.
        scope.launchAfter(resetJob) { onPress.emit(pressScope, Timeout(down.position)) }
    }
    val up = waitForUp(PointerPass.Main)
    // Null means the pointer did not lift normally, so the press is cancelled.
    if (up == null) {
        scope.launchAfter(resetJob) { pressScope.cancel() }
    } else {
        up.consume()
        scope.launchAfter(resetJob) { pressScope.release() }
        // Runs immediately, not after the reset job.
        onTap(Timeout(up.position))
    }
}
