package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation

/**
 * Suspend lambda with two bodies; [switchIndex] selects the one that runs.
 *
 * [label] keeps the suspension point inside the state machine.
 * [item] holds the value the body works on.
 */
class ReconcileSuspendLambda : SuspendLambda, Function2<Any?, Any?, Any?> {

    constructor(owner: ConnectionController, completion: Continuation<Any?>?, switchIndex: Int) : super(
        2,
        completion,
    ) {
        this.switchIndex = switchIndex
        this.owner = owner
    }

    var label = 0
    var item: Any? = null

    val switchIndex: Int
    val owner: ConnectionController

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val continuation = p2 as Continuation<Any?>
        return when (switchIndex) {
            0 -> (create(continuation, p1 as Change) as ReconcileSuspendLambda).invokeSuspend(Unit)
            else -> {
                (create(continuation, p1 as CoroutineScopeHolder) as ReconcileSuspendLambda).invokeSuspend(Unit)
            }
        }
    }

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        return when (switchIndex) {
            0 -> {
                ReconcileSuspendLambda(
                    owner,
                    completion,
                    0,
                ).also {
                    it.item = value
                }
            }
            else -> {
                ReconcileSuspendLambda(
                    owner,
                    completion,
                    1,
                ).also {
                    it.item = value
                }
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val stage = CoroutineSingletons.COROUTINE_SUSPENDED
        when (switchIndex) {
            0 -> {
                val n = item as Change
                // Cancellation is logged and rethrown so the caller still sees it. Any other
                // failure is logged and reported under the change's id, and the body returns Unit.
                val error: Throwable = if (label != 0) {
                    if (label != 1) {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        Results.throwOnFailure(result)
                        return Unit
                    } catch (e: CancellationException) {
                        (owner.logger as (String) -> Unit)("superseded while applying " + Labels.describe(n))
                        throw e
                    } catch (e: Throwable) {
                        e
                    }
                } else {
                    Results.throwOnFailure(result)
                    try {
                        // The change is kept in item so a resume at label 1 can still describe it
                        // in the log.
                        item = n
                        label = 1
                        if (owner.reconcile(n, this) === stage) {
                            return stage
                        }
                        return Unit
                    } catch (e: CancellationException) {
                        (owner.logger as (String) -> Unit)("superseded while applying " + Labels.describe(n))
                        throw e
                    } catch (e: Throwable) {
                        e
                    }
                }
                (owner.logger as (String) -> Unit)(
                    "reconcile of " + Labels.describe(n) + " threw: " + error.message,
                )
                val reporter = owner.errorReporter as ErrorReporter
                val id = n.id()
                val message = error.message
                // A fixed text is used when the error has no message.
                reporter.report(id, message ?: "VPN error", null)
                return Unit
            }
            else -> {
                val things = owner.logger as (String) -> Unit
                val typeName = owner.tunnel as ServiceController
                val n = item as CoroutineScopeHolder
                val chain = State.Idle
                var outcome: Any? = result
                var error: Throwable? = null
                if (label != 0) {
                    if (label != 1) {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        Results.throwOnFailure(result)
                    } catch (e: Throwable) {
                        error = e
                    }
                } else {
                    Results.throwOnFailure(result)
                    // State moves to TearingDown before teardown starts. It always ends at Idle,
                    // with current cleared, whether teardown succeeds, times out or throws.
                    owner.setState(State.TearingDown)
                    try {
                        val teardown = ConnectionControllerLambda(owner, null, 1)
                        item = n
                        label = 1
                        // Errors are held in error, not thrown, so the forced close and the reset
                        // of current and state run first.
                        outcome = DialogUtil.mimicClick(7000L, teardown, this)
                        if (outcome === stage) {
                            return stage
                        }
                    } catch (e: Throwable) {
                        error = e
                    }
                }
                if (error == null) {
                    try {
                        // A null result means the teardown timed out.
                        if ((outcome as Unit?) == null) {
                            things("tearDown exceeded 7000ms \u2014 forcing data plane closed")
                            typeName.close()
                        }
                    } catch (e: Throwable) {
                        error = e
                    }
                }
                try {
                    // This check also runs after a successful teardown, so an interface still up
                    // is closed on every path.
                    if (typeName.isUp()) {
                        things("tearDown returned with the data plane still up \u2014 forcing closed")
                        typeName.close()
                    }
                } catch (e: Throwable) {
                    // Failures while forcing the data plane closed are ignored.
                }
                owner.current = null
                owner.setState(chain)
                // The first error recorded is rethrown only after state is back to Idle.
                if (error != null) {
                    throw error
                }
                return Unit
            }
        }
    }
}
