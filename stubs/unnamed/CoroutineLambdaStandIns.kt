package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Stand-in for Kotlin's SuspendLambda in the shape the shrunk coroutine classes use: create takes
 * (completion, value) and invokeSuspend takes the raw result, a failure boxed as ResultChecker.Failure.
 */
abstract class CoroutineLambda(val arity: Int, val completion: Continuation<Any?>?) : Continuation<Any?>, EffectBlock {
    abstract fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?>

    abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext
        get() = completion!!.context

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            val value = invokeSuspend(result.fold({ it }, { ResultChecker.Failure(it) }))
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        completion!!.resumeWith(outcome)
    }
}

/** Stand-in for Kotlin's ResultKt.throwOnFailure on a raw coroutine result. */
object ResultChecker {
    class Failure(@JvmField val exception: Throwable)

    @JvmStatic
    fun throwOnFailure(result: Any?) {
        if (result is Failure) throw result.exception
    }

    /** Compose foundation's TextRange(start, end) packing, merged under this name (BackgroundLoadCoroutine). */
    @JvmStatic
    fun pack(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)
}

/** Stand-in for the coroutine state machine's "call to 'resume' before 'invoke'" failure. */
object CoroutineErrors {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}

/** Stand-in for Flow.collect called from a shrunk state machine: collects flow into collector, resuming continuation when done. */
object FlowCollection {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun collect(flow: Any?, collector: Any?, continuation: Continuation<Any?>): Any? {
        val collectInto: suspend () -> Unit = { (flow as Flow<Any?>).collect(collector as FlowCollector<Any?>) }
        return collectInto.startCoroutineUninterceptedOrReturn(continuation)
    }
}

/** Stand-in for Compose foundation's InteractionSource: items is its interactions flow. */
interface ListRepository {
    val items: Flow<Any?>
}

/**
 * Stand-in for Compose foundation's collectIsPressedAsState collector (variant 1): presses are
 * kept in list until their release or cancel, and flow holds whether any press is held.
 */
class ListCollector(val list: ArrayList<Any?>, val flow: MutableObservableValue, val variant: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is PressInteraction.Release) {
            list.remove(value.press)
        } else if (value is PressInteraction.Cancel) {
            list.remove(value.press)
        } else {
            list.add(value)
        }
        flow.value = list.isNotEmpty()
    }
}

/** Stand-in for Compose foundation's PressInteraction. */
sealed class PressInteraction : UserInteraction {
    class Press : PressInteraction()

    class Release(val press: Press) : PressInteraction()

    class Cancel(val press: Press) : PressInteraction()
}
