/*
 * Collects a repository's items flow into a fresh list through a ListCollector, which also
 * receives the state cell and the variant. It runs as a two-argument suspend lambda with one
 * suspension point.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class CollectListCoroutine(
    val repository: ListRepository,
    val flow: StateCell,
    completion: Continuation<Any?>?,
    val variant: Int,
) : CoroutineLambda(2, completion), (Any?, Any?) -> Any? {
    /**
     * 0 on entry and 1 once collect has been started.
     */
    var label: Int = 0

    /** The login button's call: its pressed flag is a MutableState. */
    constructor(repository: ListRepository, flow: MutableState, completion: Continuation<Any?>?, variant: Int) :
        this(repository, flow as StateCell, completion, variant)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val s = p1 as CoroutineScope
        @Suppress("UNCHECKED_CAST")
        val j = p2 as Continuation<Any?>
        // Each invocation builds a new instance from repository, flow and variant; the scope is
        // not kept.
        return (create(j, s) as CollectListCoroutine).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> =
        CollectListCoroutine(repository, flow, completion, variant)

    override fun invokeSuspend(result: Any?): Any? {
        var o2: Any? = null
        if (label != 0) {
            if (label == 1) {
                ResultChecker.throwOnFailure(result)
                o2 = Unit
            } else {
                // A label other than 0 or 1 is rejected through CoroutineErrors.fail, and o2 stays
                // null.
                CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
            }
        } else {
            ResultChecker.throwOnFailure(result)
            // A new list is made on each run, so items from earlier runs never carry over.
            val b = ArrayList<Any?>()
            val a1 = repository.items
            val wj = ListCollector(b, flow, variant)
            label = 1
            // Suspended only when collect suspended; a collect that finished at once returns Unit.
            o2 = if (FlowCollection.collect(a1, wj, this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
        }
        return o2
    }
}
