// Stand-ins for library internals the shrunk coroutine bodies AwaitAllLambda (kotlinx.coroutines'
// combineInternal), SuspendWorkerLambda, AppStateCollector, ProbeConnectionCoroutine (Room's
// performSuspending) and PendingIdEmitter (Compose's SnapshotIdSet iterator) call: kotlinx.coroutines,
// Kotlin stdlib, Compose foundation and Room pieces under invented names. Called members only; no job
// runs through them.
package unnamed

import android.view.View
import android.view.inputmethod.InputMethodManager
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.collectLatest

/** kotlinx.coroutines' Flow and CoroutineScope under the names AwaitAllLambda uses unqualified. */
typealias Flow = kotlinx.coroutines.flow.Flow<Any?>
typealias CoroutineScope = kotlinx.coroutines.CoroutineScope

/** Runs a suspend block from a shrunk state machine with its explicit continuation. */
private fun runBlock(continuation: Continuation<*>, block: suspend () -> Any?): Any? =
    @Suppress("UNCHECKED_CAST")
    block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

/** Stand-in for kotlinx.coroutines' Channel as combineInternal receives from it. */
class ElementChannel(@JvmField val channel: Channel<Any?>) {
    /** receiveCatching: the element (null once closed) now, or COROUTINE_SUSPENDED and later a ChannelOutcome. */
    fun receiveCatching(continuation: Continuation<Any?>): Any? {
        val now = channel.tryReceive()
        if (now.isSuccess || now.isClosed) return now.getOrNull()
        val outcome = runBlock(continuation) { ChannelOutcome(channel.receiveCatching().getOrNull()) }
        return if (outcome is ChannelOutcome) outcome.value else outcome
    }

    fun tryReceive(): Any? = channel.tryReceive().getOrNull()
}

/** Stand-in for kotlinx.coroutines' ChannelResult: the element, or null when the channel is closed. */
class ChannelOutcome(@JvmField val value: Any?) {
    companion object {
        @JvmStatic
        fun valueOrNull(value: Any?): Any? = value
    }
}

/** Kotlin's IndexedValue, as combineInternal's channel carries it. */
typealias ValueOrClosed = IndexedValue<Any?>

/** Stand-in for kotlinx.coroutines' Channel(capacity) factory (mask 6: default overflow, no undelivered handler). */
object ResultUtils {
    @JvmStatic
    fun newChannel(capacity: Int, mask: Int, onUndelivered: Any?): ElementChannel = ElementChannel(Channel(capacity))
}

/** Stand-ins for Kotlin's ArraysKt.fill and copyInto under a shrunk name. */
object FormatArgsKt {
    @JvmStatic
    fun fill(fromIndex: Int, toIndex: Int, element: Any?, array: Array<Any?>) {
        array.fill(element, fromIndex, toIndex)
    }

    @JvmStatic
    fun copyInto(destinationOffset: Int, startIndex: Int, mask: Int, source: Array<Any?>, destination: Array<Any?>) {
        source.copyInto(destination, destinationOffset, startIndex)
    }
}

/** combineInternal's per-flow collector: sends IndexedValue(index, value) and closes the channel after the last flow. */
class FlowSlotLambda(
    @JvmField val flows: Array<Flow>,
    @JvmField val index: Int,
    @JvmField val remaining: AtomicInteger,
    @JvmField val channel: ElementChannel,
    completion: Continuation<Any?>?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = runBlock(continuation as Continuation<*>) {
        try {
            flows[index].collect { channel.channel.send(IndexedValue(index, it)) }
        } finally {
            if (remaining.decrementAndGet() == 0) channel.channel.close()
        }
    }
}

/** Stand-in for kotlinx.coroutines' withTimeoutOrNull. */
object CoroutineTimeouts {
    @Suppress("UNCHECKED_CAST")
    suspend fun runWithTimeout(timeMillis: Long, block: Any?): Any? =
        kotlinx.coroutines.withTimeoutOrNull(timeMillis, block as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
}

/** Stand-in for kotlinx.coroutines' withContext (CoroutineHelpers.runInContext under another name). */
object Coroutines {
    suspend fun withContext(context: CoroutineContext, block: Any?): Any? =
        suspendCoroutineUninterceptedOrReturn { CoroutineHelpers.runInContext(context, block as Function2<*, *, *>, it) }
}

/** Stand-in for kotlinx.coroutines' internal NULL symbol (a null sent through a channel). */
object FlowSymbols {
    @JvmField
    val NULL: Any = Any()
}

/** kotlinx.coroutines' FlowCollector under AppStateCollector's name. */
typealias ValueCollector = kotlinx.coroutines.flow.FlowCollector<Any?>

/** Stand-in for kotlinx.coroutines' SendingCollector. */
interface ChannelForwarder {
    val channel: SendChannel<Any?>
}

/** Stand-in for a float state a collector writes to. */
interface FloatStateHolder {
    val state: FloatState2
}

interface FloatState2 {
    fun update(value: Float)
}

/** Stand-in for Compose foundation's stylus handwriting delegate. */
interface StylusHandwritingHelper {
    val view: Any?

    fun inputMethodManager(): InputMethodManager
}

/** Stand-ins for Compose foundation's Interaction types (HoverInteraction, FocusInteraction, PressInteraction). */
interface UserInteraction

class HoverEnter : UserInteraction

class HoverExit(@JvmField val enter: HoverEnter) : UserInteraction

class FocusGained : UserInteraction

class FocusLost(@JvmField val focus: FocusGained) : UserInteraction

typealias PressStart = PressInteraction.Press
typealias PressRelease = PressInteraction.Release
typealias PressCancel = PressInteraction.Cancel

/** Stand-in for the SnapshotStateList of interactions a button tracks. */
typealias InteractionList = MutableList<UserInteraction>

/** Kotlin's FlowCollector.emit called with an explicit continuation from a shrunk state machine. */
fun kotlinx.coroutines.flow.FlowCollector<Any?>.emit(value: Any?, continuation: Continuation<*>): Any? =
    runBlock(continuation) { emit(value) }

/** Kotlin's Pair under a shrunk name. */
typealias StatePair = Pair<Any?, Any?>

/** Stand-in for a state holder whose flow a collector (StateCollector) watches. */
interface StateOwner {
    val holder: StateSource
}

interface StateSource {
    val flow: Flow
}

class StateCollector(@JvmField val kind: Int, @JvmField val owner: StateOwner, @JvmField val argument: Any?) :
    kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}
}

/** Flow.collect from a shrunk state machine (see FlowCollection). */
typealias StateFlowSource = FlowCollection

/** Stand-ins for Compose foundation's scroll fling step (ScrollingLogic.doFlingAnimation). */
class FlingEvent(@JvmField val reversed: Boolean, @JvmField val velocity: Long)

interface FlingLogic {
    fun fling(velocity: Long, flag: Boolean, continuation: Continuation<Any?>): Any?
}

interface ScrollNode {
    val scrollLogic: FlingLogic
}

object PackedOffsets {
    /** Velocity times a factor, each packed half scaled. */
    @JvmStatic
    fun scaled(factor: Float, packed: Long): Long {
        val x = Float.fromBits((packed shr 32).toInt()) * factor
        val y = Float.fromBits(packed.toInt()) * factor
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}

/** Stand-ins for Compose animation's Animatable.animateTo (mask 12: default initial velocity and end listener). */
interface MotionSpec

interface AnimationHolder {
    val animatable: Any?
}

class Animator {
    companion object {
        @JvmStatic
        fun animateTo(animatable: Animator, target: Float, spec: MotionSpec, continuation: Continuation<Any?>, mask: Int): Any? = Unit
    }
}

/** Stand-ins for the unclear library bodies of SuspendWorkerLambda kinds 5, 7 and 8. */
interface ActionRequest

interface ActionDispatcher {
    fun dispatch(action: Any?)
}

interface ChildJob {
    fun join(continuation: Continuation<Any?>): Any?
}

interface SuspendCloseable {
    fun close(continuation: Continuation<Any?>): Any?
}

interface SetSource {
    fun fetch(continuation: Continuation<Any?>): Any?
}

/** Stand-ins for withContext (CoroutineHelpers.runInContext under another name) and the request-to-action mapping, called with explicit continuations. */
object SuspendSupport {
    @JvmStatic
    fun toAction(request: ActionRequest): Any? = request

    @JvmStatic
    fun withContext(context: CoroutineContext, block: Any?, continuation: Continuation<Any?>): Any? =
        CoroutineHelpers.runInContext(context, block as Function2<*, *, *>, continuation)
}

/** Stand-ins for Compose UI's WindowRecomposer pieces (the Recomposer and its apply task). */
interface CompositionDriver {
    val context: CoroutineContext
}

class RecomposeTask(@JvmField val arity: Int, @JvmField val completion: Continuation<Any?>?, @JvmField val kind: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}

object ViewCompositions {
    /** The composition context tagged on a view (R.id.androidx_compose_ui_view_composition_context). */
    @JvmStatic
    fun compositionContextOf(view: View): Any? = null
}

/** kotlinx.coroutines' awaitClose and collectLatest called with explicit continuations. */
object ChannelSupport {
    @JvmStatic
    fun awaitClose(scope: kotlinx.coroutines.channels.ProducerScope<Any?>, release: Function0<Unit>, continuation: Continuation<Any?>): Any? =
        runBlock(continuation) { scope.awaitClose { release() } }
}

object FlowSupport {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun collect(flow: kotlinx.coroutines.flow.Flow<*>, action: Any?, continuation: Continuation<Any?>): Any? =
        runBlock(continuation) { flow.collectLatest(action as suspend (Any?) -> Unit) }
}

/** Compose's SnapshotIdSet (stand-in SnapshotIds) under PendingIdEmitter's names. */
typealias IdBitSet = SnapshotIds

val SnapshotIds.extra: LongArray? get() = belowBound
val SnapshotIds.lowBits: Long get() = lowerBits
val SnapshotIds.highBits: Long get() = upperBits
val SnapshotIds.base: Long get() = lowerBound

/** Stand-in for Room's RoomDatabase as DBUtil.performSuspending reads it (open, in a transaction, useConnection). */
interface RoomConnectionSource {
    fun isOpen(): Boolean

    fun isIdle(): Boolean

    fun execute(readOnly: Boolean, block: Any?, continuation: Continuation<Any?>): Any?
}

/** Stand-in for performSuspending's transaction block. */
class ProbeTask(
    @JvmField val readOnly: Boolean,
    @JvmField val inTransaction: Boolean,
    @JvmField val database: RoomConnectionSource,
    @JvmField val completion: Continuation<Any?>?,
    @JvmField val block: ConsentCallback,
    @JvmField val kind: Int,
)
