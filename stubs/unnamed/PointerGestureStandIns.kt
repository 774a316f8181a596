// Stand-ins for Compose foundation/ui pointer-input internals (AwaitPointerEventScope, PointerEvent,
// PointerInputChange, PointerEventPass, awaitFirstDown, waitForUpOrCancellation, LongPressResult,
// PressGestureScopeImpl, the tap and drag detectors) under the shrunk names FlowSuspendLambda,
// ConnectFlowLambda, DelayLambda and BackgroundLoadCoroutine use. The stand-in runtime delivers no
// pointer input, so every await suspends for good; called members only.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Stand-in for a coroutine base the shrunk gesture lambdas extend (Kotlin's RestrictedSuspendLambda, arity 2). */
abstract class ContinuationBase(completion: Continuation<Any?>?) : CoroutineLambda(2, completion)

/** Stand-in for the "call to 'resume' before 'invoke'" failure under another shrunk name. */
typealias Errors = CoroutineErrors

/** Stand-in for Compose UI's PointerEventPass (shrunk names CoroutineStart and PointerPass). */
enum class CoroutineStart { Initial, Main, Final }
typealias PointerPass = CoroutineStart

/** Stand-in for Compose UI's PointerEvent: its changes and its classification. */
class Snapshot2(@JvmField val changes: List<Candidate>, @JvmField val kind: Int)

/** Stand-in for the layout node an AwaitPointerEventScope reads its bounds (packed IntSize) from. */
class PointerHost(@JvmField val bounds: Long)

/** Stand-in for Compose UI's AwaitPointerEventScope (shrunk name Tunnel). */
open class Tunnel {
    @JvmField
    val host = PointerHost(0L)

    /** The touch-bounds extension (packed Size). */
    fun padding(): Long = 0L

    /** awaitPointerEvent(pass): no input arrives in the stand-in, so it stays suspended. */
    fun awaitEvent(pass: CoroutineStart, continuation: Continuation<Any?>): Any? = COROUTINE_SUSPENDED
}

/** Stand-in for a suspend (AwaitPointerEventScope) -> Unit block with a pass (shrunk name PointerAwaitScope). */
typealias PointerAwaitScope = Tunnel

/** awaitFirstDown(requireUnconsumed = false) with the default pass (mask 2). */
fun popEntry(scope: Tunnel, continuation: Continuation<Any?>, mask: Int): Any? = COROUTINE_SUSPENDED

/** awaitFirstDown(pass = pass). */
fun popEntryForPass(scope: Tunnel, pass: CoroutineStart, continuation: Continuation<Any?>): Any? = COROUTINE_SUSPENDED

/** The default arguments of awaitFirstDown. */
@JvmField
val entryDefaults: Any? = null

/** awaitFirstDown as a suspend member of the scope. */
suspend fun Tunnel.awaitDown(requireUnconsumed: Boolean = true, pass: CoroutineStart = CoroutineStart.Main): Candidate =
    suspendCoroutineUninterceptedOrReturn { popEntryForPass(this, pass, it) } as Candidate

/** waitForUpOrCancellation(pass): null when the gesture was cancelled. */
suspend fun Tunnel.waitForUp(pass: CoroutineStart): Candidate? =
    suspendCoroutineUninterceptedOrReturn { awaitEvent(pass, it) } as Candidate?

/** Stand-in for the drag and tap detectors' tracking step after the first down. */
object CandidateTracker {
    @JvmStatic
    fun track(scope: Tunnel, down: Candidate, pass: CoroutineStart, continuation: Continuation<Any?>): Any? = COROUTINE_SUSPENDED
}

/** Stand-in for kotlinx.coroutines' isActive on the gesture's context. */
object EdgeToEdgeHelper {
    @JvmStatic
    fun isReady(source: Any?): Boolean = (source as? Job)?.isActive ?: true
}

/** Stand-in for a press-tracking callback pair (begin on down, end once the pointer is up). */
interface Monitor {
    fun begin()

    fun end()
}

/** Stand-in for the sequence builder the generator body hands its items to (SequenceBuilderIterator.yield). */
interface Feed {
    fun put(continuation: Continuation<Any?>, value: Any?)
}

/** Stand-in for Kotlin's Function0 as the tap action. */
interface Action {
    fun invoke()
}

/** Stand-ins for waitForLongPress's LongPressResult: Success, Canceled and Released(change). */
@JvmField
val Selected: Any = Any()

@JvmField
val Status2: Any = Any()

class Released(@JvmField val change: Candidate)

/** Stand-in for Compose UI's Offset as the tap and press callbacks receive it (packed floats). */
class Timeout(@JvmField val packed: Long)

/** Stand-in for Compose foundation's PressGestureScopeImpl. */
open class ScopeContext {
    fun reset() {}

    fun cancel() {}

    fun release() {}
}

/** Stand-in for Compose foundation's NoPressGesture. */
@JvmField
val noPressHandler: Emitter = object : Emitter {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = Unit
}

/** A suspend (scope, offset) -> Unit block called as a suspend function. */
suspend fun Emitter.emit(scope: Any?, value: Any?): Any? = suspendCoroutineUninterceptedOrReturn { invoke(scope, value, it) }

/** launch that waits for job first (the tap detector orders its press callbacks after the reset). */
fun kotlinx.coroutines.CoroutineScope.launchAfter(job: Job, block: suspend () -> Unit): Job = launch {
    job.join()
    block()
}

/** Stand-ins for the drag detector's callbacks. */
interface GestureState
interface GestureConfig
interface GestureStartHandler
interface GestureUpdateHandler
interface GestureEndHandler

/** The drag detector's tracking step after the first down. */
suspend fun Tunnel.trackGesture(
    down: Candidate,
    state: GestureState,
    config: GestureConfig,
    onStart: GestureStartHandler,
    onUpdate: GestureUpdateHandler,
    onEnd: GestureEndHandler,
) {
    suspendCoroutineUninterceptedOrReturn<Any?> { CandidateTracker.track(this, down, CoroutineStart.Main, it) }
}
