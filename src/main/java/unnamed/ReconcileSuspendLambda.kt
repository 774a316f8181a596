/*
 * Holds two coroutine bodies that act on a ConnectionController, each started through create with
 * its argument stored in item. Body 0 applies an EpochState through owner.onEvent: a cancellation
 * is logged and rethrown, while any other failure is logged and reported to onSessionFailed for
 * that epoch. Body 1 tears the tunnel down. It sets TearingDown and stops the tunnel under a 7000
 * ms timeout. It forces the data plane closed when that times out or the plane is still up, then
 * clears the active target and sets Idle before rethrowing any failure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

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
    /**
     * The argument from create: an EpochState for body 0, a CoroutineScope for body 1. It is
     * written back before suspending so a resume still has it.
     */
    var item: Any? = null

    val switchIndex: Int
    val owner: ConnectionController

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val continuation = p2 as Continuation<Any?>
        return when (switchIndex) {
            0 -> (create(p1 as EpochState, continuation) as ReconcileSuspendLambda).invokeSuspend(Result.success(Unit))
            else -> {
                (create(p1 as CoroutineScope, continuation) as ReconcileSuspendLambda).invokeSuspend(Result.success(Unit))
            }
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (switchIndex) {
            0 -> {
                ReconcileSuspendLambda(
                    owner,
                    completion as Continuation<Any?>,
                    0,
                ).also {
                    it.item = value
                }
            }
            else -> {
                ReconcileSuspendLambda(
                    owner,
                    completion as Continuation<Any?>,
                    1,
                ).also {
                    it.item = value
                }
            }
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val stage = COROUTINE_SUSPENDED
        when (switchIndex) {
            0 -> {
                val n = item as EpochState
                // error gets a value only when onEvent fails with something other than a
                // cancellation, whether it throws at once or resumes with a failed result. Success
                // returns Unit from inside the branches.
                val error: Throwable = if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        result.throwOnFailure()
                        return Unit
                    } catch (e: CancellationException) {
                        (owner.loggerOrRecord as (String) -> Unit)("superseded while applying " + n)
                        // Cancellations are logged and rethrown here, so they never reach
                        // onSessionFailed.
                        throw e
                    } catch (e: Throwable) {
                        e
                    }
                } else {
                    result.throwOnFailure()
                    try {
                        item = n
                        label = 1
                        // onEvent runs as a suspend call with this as its continuation; a
                        // suspension resumes this body with label 1.
                        if ((owner::onEvent as (Any?, Any?) -> Any?).invoke(n, this) === stage) {
                            return stage
                        }
                        return Unit
                    } catch (e: CancellationException) {
                        (owner.loggerOrRecord as (String) -> Unit)("superseded while applying " + n)
                        throw e
                    } catch (e: Throwable) {
                        e
                    }
                }
                (owner.loggerOrRecord as (String) -> Unit)(
                    "reconcile of " + n + " threw: " + error.message,
                )
                val reporter = owner.failureHandlerOrTracker as SessionFailureHandler
                val id = n.epoch
                val message = error.message
                // The epoch identifies the failed session, and a throwable without a message is
                // reported as "VPN error".
                reporter.onSessionFailed(id, message ?: "VPN error", null)
                return Unit
            }
            else -> {
                val things = owner.loggerOrRecord as (String) -> Unit
                val typeName = owner.tunnelOrSettings as TunnelController
                val n = item as CoroutineScope
                val chain = VpnState.Idle
                // On a label-1 resume this holds the timeout result: null when 7000 ms passed,
                // Unit when stopTunnel finished.
                var outcome: Any? = result.getOrNull()
                var error: Throwable? = null
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        result.throwOnFailure()
                    } catch (e: Throwable) {
                        // The failure is kept rather than thrown, so the closing and state reset
                        // below still run.
                        error = e
                    }
                } else {
                    result.throwOnFailure()
                    owner.setState(VpnState.TearingDown)
                    try {
                        val teardown: suspend CoroutineScope.() -> Unit = { (owner.tunnelOrSettings as TunnelController).stopTunnel() }
                        item = n
                        label = 1
                        // withTimeoutOrNull cancels the teardown block after 7000 ms and returns
                        // null instead of throwing.
                        val timed: suspend (suspend CoroutineScope.() -> Unit) -> Unit? = { withTimeoutOrNull(7000L, it) }
                        outcome = (timed as (Any?, Any?) -> Any?).invoke(teardown, this)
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
                            typeName.forceClose()
                        }
                    } catch (e: Throwable) {
                        error = e
                    }
                }
                try {
                    // Checked on every path, including after an error or a forced close. Any
                    // exception from the check or from forceClose is swallowed.
                    if (typeName.isUp()) {
                        things("tearDown returned with the data plane still up \u2014 forcing closed")
                        typeName.forceClose()
                    }
                } catch (e: Throwable) {
                    // Failures while forcing the data plane closed are ignored.
                }
                // The target is cleared and the state set to Idle before any stored failure is
                // rethrown, so callers see Idle even when teardown failed.
                owner.activeTargetOrTags = null
                owner.setState(chain)
                if (error != null) {
                    throw error
                }
                return Unit
            }
        }
    }
}
