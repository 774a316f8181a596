/*
 * Starts a connection probe on a RoomConnectionSource as a two-argument suspend lambda. The two
 * constructors differ only in argument order and set variant to 0 or 1. Both variants build a
 * ProbeTask and hand it to network.execute, but the two flags swap roles: variant 0 passes
 * checkRemote to execute and variant 1 passes checkDirect. Whatever execute returns, including the
 * suspension marker, is returned unchanged.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ProbeConnectionCoroutine : CoroutineLambda, (Any?, Any?) -> Any? {
    /**
     * 0 before execute is called and 1 afterwards; on resume the result is only checked for
     * failure and then returned.
     */
    var label: Int = 0
    val variant: Int
    val network: RoomConnectionSource
    val checkDirect: Boolean
    val checkRemote: Boolean
    val onResult: ConsentCallback

    constructor(
        network: RoomConnectionSource,
        checkDirect: Boolean,
        checkRemote: Boolean,
        onResult: ConsentCallback,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        variant = 0
        this.network = network
        this.checkDirect = checkDirect
        this.checkRemote = checkRemote
        this.onResult = onResult
    }

    constructor(
        completion: Continuation<Any?>?,
        network: RoomConnectionSource,
        checkDirect: Boolean,
        checkRemote: Boolean,
        onResult: ConsentCallback,
    ) : super(2, completion) {
        variant = 1
        this.network = network
        this.checkDirect = checkDirect
        this.checkRemote = checkRemote
        this.onResult = onResult
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val s = p1 as CoroutineScope
        @Suppress("UNCHECKED_CAST")
        val j = p2 as Continuation<Any?>
        return (create(j, s) as ProbeConnectionCoroutine).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> =
        when (variant) {
            // create keeps the variant by calling the matching constructor.
            0 -> ProbeConnectionCoroutine(network, checkDirect, checkRemote, onResult, completion)
            else -> ProbeConnectionCoroutine(completion, network, checkDirect, checkRemote, onResult)
        }

    override fun invokeSuspend(result: Any?): Any? {
        var value = result
        if (label != 0) {
            if (label == 1) {
                ResultChecker.throwOnFailure(value)
            } else {
                CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                // After a rejected label the call returns null.
                value = null
            }
        } else {
            ResultChecker.throwOnFailure(value)
            when (variant) {
                0 -> {
                    // checkDirect only applies while the controller is not both open and idle.
                    val z = (!network.isOpen() || !network.isIdle()) && checkDirect
                    // Variant 0 passes the gated flag first, with tag 0. For example, an open but
                    // busy source with checkDirect true gives z = true.
                    val x = ProbeTask(z, checkRemote, network, null, onResult, 0)
                    label = 1
                    value = network.execute(checkRemote, x, this)
                }

                else -> {
                    // Variant 1 does no open or idle check: checkRemote and checkDirect go in
                    // unchanged and in swapped order, with tag 1.
                    val x = ProbeTask(checkRemote, checkDirect, network, null, onResult, 1)
                    label = 1
                    value = network.execute(checkDirect, x, this)
                }
            }
        }
        return value
    }
}
