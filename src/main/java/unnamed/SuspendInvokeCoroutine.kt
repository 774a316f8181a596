package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Emits the result of [function] downstream: a one-argument transform when
 *  [status] is 0, otherwise a two-argument one applied to a pair of values. */
class SuspendInvokeCoroutine (
     val status: Int,
     val function: Any?,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    /**
     * pathFormat is the upstream value. A nonzero status expects an Array.
     */
    override suspend fun invoke(downstream: FlowCollector<Any?>, pathFormat: Any?) {
        when (status) {
            0 -> invokeFirst(downstream, pathFormat)
            else -> invokeSecond(downstream, pathFormat)
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun invokeFirst(downstream: FlowCollector<Any?>, pathFormat: Any?) {
        val vararg: Any? =
            (function as suspend (Any?) -> Any?)
                .invoke(pathFormat)
        downstream.emit(vararg)
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun invokeSecond(downstream: FlowCollector<Any?>, pathFormat: Any?) {
        val vararg: Any? =
            (function as suspend (Any?, Any?) -> Any?)
                .invoke(
                    (pathFormat as Array<*>)[0],  (pathFormat as Array<*>)[1])
        downstream.emit(vararg)
    }

}
