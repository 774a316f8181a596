/*
 * Holds two coroutine bodies bound to a Controller and a FlowCollector. Body 0 emits a value
 * captured at construction into the collector through owner.emitter. Body 1 runs a Step on
 * owner.dispatcher, built from an empty Job holder, the scope it was started in, the controller
 * and the collector. Each body makes one call and returns COROUTINE_SUSPENDED if that call
 * suspends, otherwise Unit; a resume with label 1 only rethrows a failure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

private typealias FlowCollector = kotlinx.coroutines.flow.FlowCollector<Any?>
private typealias CoroutineScopeHolder = kotlinx.coroutines.CoroutineScope

/**
 * Suspend lambda with two bodies; [switchIndex] selects the one that runs.
 *
 * [label] keeps the suspension point inside the state machine.
 * [argument] holds the value the body works on.
 */
class ScopedSuspendLambda : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * Body 1 template; argument is filled with the scope later, in create.
     */
    constructor(
        source: Controller,
        token: FlowCollector,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        this.switchIndex = 1
        this.owner = source
        this.extra = token
    }

    /**
     * Body 0 template: the parameter named completion is the value to emit and goes into argument,
     * while reason is the continuation passed to super.
     */
    constructor(
        item: Controller,
        extra: FlowCollector,
        completion: Any?,
        reason: Continuation<Any?>?,
    ) : super(
        2,
        reason,
    ) {
        this.switchIndex = 0
        this.owner = item
        this.extra = extra
        this.argument = completion
    }

    val switchIndex: Int

    var label = 0
    var argument: Any? = null
    val extra: FlowCollector
    val owner: Controller

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val continuation = p2 as Continuation<Any?>
        return (create(p1 as CoroutineScopeHolder, continuation) as ScopedSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Body 0 keeps the value already captured in argument and ignores value; body 1 stores
        // value, the scope, in argument.
        return when (switchIndex) {
            0 ->
                ScopedSuspendLambda(
                    owner,
                    extra,
                    argument,
                    completion as Continuation<Any?>,
                )
            else ->
                (
                    ScopedSuspendLambda(
                        owner,
                        extra,
                        completion as Continuation<Any?>,
                    )
                    ).also { it.argument = value }
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        var outcome: Any? = Unit
        val stage = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        when (switchIndex) {
            0 -> {
                if (label != 0) {
                    if (label == 1) {
                        result.throwOnFailure()
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    result.throwOnFailure()
                    val emitter = owner.emitter
                    val value = argument
                    label = 1
                    // label is already 1, so if emit suspends, its resume enters the label-1
                    // branch.
                    if (emitter.emit(extra, value, this) === stage) {
                        outcome = stage
                    }
                }
            }
            else -> {
                val frame = argument as CoroutineScopeHolder
                if (label != 0) {
                    if (label == 1) {
                        result.throwOnFailure()
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    result.throwOnFailure()
                    // The holder starts with a null Job and is handed to the Step together with
                    // the scope, controller and collector.
                    val holder = kotlin.jvm.internal.Ref.ObjectRef<kotlinx.coroutines.Job?>()
                    val sink = owner
                    val ctx = sink.dispatcher
                    val ultimateState = extra
                    // argument is cleared once the scope is in frame, before the possible
                    // suspension.
                    argument = null
                    label = 1
                    if (ctx.execute(Step(holder, frame, sink, ultimateState, 0), this) === stage) {
                        outcome = stage
                    }
                }
            }
        }
        // Unit unless the single call suspended.
        return outcome
    }
}
