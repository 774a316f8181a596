/*
 * Holds two coroutine bodies built by the same create-and-start path: invoke makes a new instance
 * through create, which copies the captured values, and runs it with Result.success(Unit). Body 0
 * pushes the elapsed-realtime clock and the wall clock into two ClockSinks once per loop while
 * enabled. Body 1 runs one database transaction that applies an EnabledUpdate for the captured
 * string. label 1 marks a resume after the body's suspension point.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import android.os.SystemClock
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend lambda with two bodies; [switchIndex] selects the one that runs.
 *
 * [label] keeps the suspension point inside the state machine.
 */
class PollingSuspendLambda : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * Body 0 template: elapsedClock receives SystemClock.elapsedRealtime and timestamp receives
     * System.currentTimeMillis.
     */
    constructor(
        sessionInProgress: Boolean,
        elapsedClock: ClockSink,
        timestamp: ClockSink,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        this.switchIndex = 0
        this.enabled = sessionInProgress
        this.source = elapsedClock
        this.payload = timestamp
    }

    /**
     * Body 1 template: state supplies the split-tunnel store, and isObserving is passed into
     * EnabledUpdate.
     */
    constructor(
        state: VpnViewModel,
        isObserving: String,
        sessionInProgress: Boolean,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        this.switchIndex = 1
        this.source = state
        this.payload = isObserving
        this.enabled = sessionInProgress
    }

    var label = 0
    /**
     * A val, so body 0 either returns Unit at once when it is false or, when true, loops with no
     * exit of its own.
     */
    val enabled: Boolean
    val payload: Any?
    val source: Any?

    val switchIndex: Int

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val continuation = p2 as Continuation<Any?>
        return (create(p1 as CoroutineScope, continuation) as PollingSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (switchIndex) {
            0 ->
                PollingSuspendLambda(
                    enabled,
                    source as ClockSink,
                    payload as ClockSink,
                    completion as Continuation<Any?>,
                )
            else ->
                PollingSuspendLambda(
                    source as VpnViewModel,
                    payload as String,
                    enabled,
                    completion as Continuation<Any?>,
                )
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val stage = COROUTINE_SUSPENDED
        when (switchIndex) {
            0 -> {
                if (label == 0 || label == 1) {
                    result.throwOnFailure()
                    // Publishes both clocks once a second while enabled.
                    do {
                        if (!enabled) {
                            return Unit
                        }
                        val clock = source as ClockSink
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val psi = HomeScreenKt.TITLE_AUTO_SIZE
                        clock.update(elapsedRealtime)
                        (payload as ClockSink).update(System.currentTimeMillis())
                        // Each pass updates both sinks, sets label 1 and calls delay(1000). If
                        // delay suspends, the body returns, and the resume under label 1 re-enters
                        // the loop at the top and updates again. If delay returns without
                        // suspending, the loop repeats at once.
                        label = 1
                    } while (DelayUtil.delay(1000L, this) !== stage)
                    return stage
                }
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            else -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val repository = (source as VpnViewModel).splitTunnelStore
                    val flowPrepare = payload as String
                    label = 1
                    // label is set to 1 before the call, so a suspended transaction resumes into
                    // the label-1 branch, which only rethrows a failure.
                    val outcome = Transactions.perform(
                        (repository.dao as SplitTunnelDao_Impl).database,
                        false,
                        true,
                        EnabledUpdate(enabled, flowPrepare),
                        this,
                    )
                    // Any outcome other than COROUTINE_SUSPENDED is mapped to Unit, so the
                    // transaction's own return value is dropped.
                    if ((if (outcome !== stage) Unit else outcome) === stage) {
                        return stage
                    }
                }
                return Unit
            }
        }
    }
}
