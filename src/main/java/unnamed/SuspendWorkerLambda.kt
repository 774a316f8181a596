/*
 * Holds many small coroutine bodies in one suspend lambda class: kind selects which body create
 * copies and invokeSuspend runs, and first and second carry that body's captured objects or its
 * receiver. Callers go through invoke, which calls create to get a fresh instance and then starts
 * invokeSuspend with label 0. Each body saves what it needs across a suspension, sets label to 1
 * or 2, and on resume rethrows any failure through getOrThrow. The bodies delegate to captured
 * functions, collect flows, fling a scroll, animate, join and close, fetch, emit, load a profile,
 * watch the default network, and run recomposition work for a view.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import android.net.ConnectivityManager
import android.view.View
import android.view.textclassifier.TextClassifier
import com.rendania.vpn.R
import com.rendania.vpn.domain.model.User
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

/** Several suspend lambdas sharing one class; [kind] selects the body that runs. */
class SuspendWorkerLambda : SuspendLambda, Function2<Any?, Any?, Any?> {

    /** Resume point of the state machine. */
    @JvmField
    var label: Int = 0

    /**
     * Set once by the constructor; the values 0 to 14 each have their own body, and create turns
     * any other value into 15, which runs the last body.
     */
    @JvmField
    val kind: Int

    /**
     * Second captured object or the receiver passed to create, depending on kind; kinds 2 and 13
     * store the receiver here.
     */
    @JvmField
    var second: Any? = null

    /**
     * First captured object, the receiver for kinds 3, 11, 12 and 14, or a local saved across a
     * suspension, as kind 13 does with the connected state; kinds 11, 12 and 14 clear it before
     * suspending.
     */
    @JvmField
    var first: Any? = null

    /**
     * Kind 2: first holds the function that is later called with the receiver.
     */
    constructor(function: Function2<Any?, Any?, Any?>?, completion: Continuation<*>?) : super(2, completion as Continuation<Any?>?) {
        kind = 2
        first = function
    }

    /**
     * Kind 13: the receiver that create stores in second is its only input, and arity goes
     * straight to the base class.
     */
    constructor(arity: Int, completion: Continuation<*>?) : super(arity, completion as Continuation<Any?>?) {
        kind = 13
    }

    /**
     * Used by kinds whose receiver create later places in first.
     */
    constructor(captured: Any?, completion: Continuation<*>?, kind: Int) : super(2, completion as Continuation<Any?>?) {
        this.kind = kind
        second = captured
    }

    constructor(firstCaptured: Any?, secondCaptured: Any?, completion: Continuation<*>?, kind: Int) : super(2, completion as Continuation<Any?>?) {
        this.kind = kind
        first = firstCaptured
        second = secondCaptured
    }

    /**
     * Kind 1: runs the function on the classifier only when a classifier is present.
     */
    constructor(classifier: TextClassifier?, function: Function2<Any?, Any?, Any?>?, completion: Continuation<*>?) : super(2, completion as Continuation<Any?>?) {
        kind = 1
        second = classifier
        first = function
    }

    /**
     * Each call returns a new instance with the same captured fields, so separate runs never share
     * label or saved locals; kinds 2, 3, 11, 12, 13 and 14 also store the receiver value.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (kind) {
            0 -> return SuspendWorkerLambda(first, second, completion, 0)
            1 -> return SuspendWorkerLambda(second as TextClassifier?, first as Function2<Any?, Any?, Any?>?, completion)
            2 -> {
                val lambda = SuspendWorkerLambda(first as Function2<Any?, Any?, Any?>?, completion)
                lambda.second = value
                return lambda
            }
            3 -> {
                val lambda = SuspendWorkerLambda(second, completion, 3)
                lambda.first = value
                return lambda
            }
            4 -> return SuspendWorkerLambda(first, second, completion, 4)
            5 -> return SuspendWorkerLambda(first, second, completion, 5)
            6 -> return SuspendWorkerLambda(first, second, completion, 6)
            7 -> return SuspendWorkerLambda(first, second, completion, 7)
            8 -> return SuspendWorkerLambda(first, second, completion, 8)
            9 -> return SuspendWorkerLambda(first, second, completion, 9)
            10 -> return SuspendWorkerLambda(first, second, completion, 10)
            11 -> {
                val lambda = SuspendWorkerLambda(second, completion, 11)
                lambda.first = value
                return lambda
            }
            12 -> {
                val lambda = SuspendWorkerLambda(second, completion, 12)
                lambda.first = value
                return lambda
            }
            13 -> {
                val lambda = SuspendWorkerLambda(2, completion)
                lambda.second = value
                return lambda
            }
            14 -> {
                val lambda = SuspendWorkerLambda(second, completion, 14)
                lambda.first = value
                return lambda
            }
            else -> return SuspendWorkerLambda(first, second, completion, 15)
        }
    }

    /**
     * Both paths start a fresh copy with a successful Unit result, so the chosen body begins at
     * label 0.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        if (kind == 10) {
            // This body never returns normally, so the caller always sees a suspension.
            (create(p1, p2 as Continuation<*>) as SuspendWorkerLambda).invokeSuspend(Result.success(Unit))
            return COROUTINE_SUSPENDED
        }
        return (create(p1, p2 as Continuation<*>) as SuspendWorkerLambda).invokeSuspend(Result.success(Unit))
    }

    /**
     * Dispatches on kind; within each body, label 0 starts the work, label 1 or 2 resumes it, and
     * any other label throws.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                if (label != 0) {
                    if (label == 1) {
                        // Returns the function's result as delivered on resume.
                        return result.getOrThrow()
                    }
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                result.getOrThrow()
                label = 1
                // Whatever the function returns, including COROUTINE_SUSPENDED, is passed back
                // unchanged.
                return (first as Function2<Any?, Any?, Any?>).invoke(second, this)
            }

            1 -> {
                if (label != 0) {
                    if (label == 1) {
                        return result.getOrThrow()
                    }
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                result.getOrThrow()
                val classifier = second as TextClassifier?
                if (classifier != null) {
                    label = 1
                    return (first as Function2<Any?, Any?, Any?>).invoke(classifier, this)
                }
                // With no classifier, nothing runs and the coroutine finishes with null.
                return null
            }

            2 -> {
                if (label != 0) {
                    if (label == 1) {
                        result.getOrThrow()
                        return Unit
                    }
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                result.getOrThrow()
                label = 1
                if ((first as Function2<Any?, Any?, Any?>).invoke(second, this) === suspended) {
                    return suspended
                }
                return Unit
            }

            3 -> {
                if (label != 0) {
                    if (label == 1) {
                        result.getOrThrow()
                        return Unit
                    }
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                result.getOrThrow()
                val owner = second as StateOwner
                // Collects the flow of the owner's holder, and the collector also receives the
                // value held in first.
                val source = owner.holder.flow
                val collector = StateCollector(4, owner, first)
                label = 1
                // Collecting this flow never completes, so this always suspends.
                StateFlowSource.collect(source, collector, this)
                return suspended
            }

            4 -> {
                if (label != 0) {
                    if (label == 1) {
                        result.getOrThrow()
                        return Unit
                    }
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                result.getOrThrow()
                val event = first as FlingEvent
                // Reversed flings push the opposite way: a velocity v becomes -v after scaling by
                // -1, and stays v otherwise.
                val direction = if (event.reversed) -1.0f else 1.0f
                val logic = (second as ScrollNode).scrollLogic
                val velocity = PackedOffsets.scaled(direction, event.velocity)
                label = 1
                if (logic.fling(velocity, false, this) === suspended) {
                    return suspended
                }
                return Unit
            }

            5 -> {
                if (label != 0) {
                    if (label == 1) {
                        result.getOrThrow()
                        return Unit
                    }
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                result.getOrThrow()
                val target = first
                val action = SuspendSupport.toAction(second as ActionRequest)
                // dispatch is not awaited, so although label is set to 1, this body completes at
                // once.
                label = 1
                (target as ActionDispatcher).dispatch(action)
                return Unit
            }

            6 -> {
                if (label != 0) {
                    if (label == 1) {
                        result.getOrThrow()
                        return Unit
                    }
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                result.getOrThrow()
                val animatable = (first as AnimationHolder).animatable as Animator
                // The target is always zero, reached with the captured spec.
                val target = 0.0f
                val spec = second as MotionSpec
                label = 1
                if (Animator.animateTo(animatable, target, spec, this, 12) === suspended) {
                    return suspended
                }
                return Unit
            }

            7 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        label = 1
                        // The job must finish before the closeable is closed; a failure while
                        // joining surfaces on resume through getOrThrow and skips the close.
                        if ((first as ChildJob).join(this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Label 2 marks the second suspension, so a resume after close simply finishes.
                label = 2
                if ((second as SuspendCloseable).close(this) === suspended) {
                    return suspended
                }
                return Unit
            }

            8 -> {
                // onDone runs exactly once on every path: after a fetch that throws, a failed
                // resume, a result that is not a Set, or success.
                val onDone = second as Function0<*>
                val value: Any? = when (label) {
                    0 -> {
                        result.getOrThrow()
                        val fetched = try {
                            label = 1
                            (first as SetSource).fetch(this)
                        } catch (e: Throwable) {
                            onDone.invoke()
                            throw e
                        }
                        if (fetched === suspended) {
                            return suspended
                        }
                        fetched
                    }
                    1 -> try {
                        result.getOrThrow()
                    } catch (e: Throwable) {
                        onDone.invoke()
                        throw e
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    value as Set<*>
                } catch (e: Throwable) {
                    onDone.invoke()
                    throw e
                }
                onDone.invoke()
                return Unit
            }

            9 -> {
                val value: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        label = 1
                        // Asks the TunnelManager to inspect the connected state, suspending until
                        // the result is ready.
                        value = (first as TunnelManager).inspect(second as TunnelConnected, this)
                        if (value === suspended) {
                            return suspended
                        }
                    }
                    1 -> value = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The inspection result, whether it came back directly or on resume, is wrapped in
                // an InspectionReport.
                return InspectionReport(value as InspectionResult)
            }

            10 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Each event from the shared events is handled with the captured
                        // TunnelManager.
                        val handler = TunnelEventHandler(second as TunnelManager, null, 0)
                        label = 1
                        if (FlowSupport.collect(first as SharedEvents, handler, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Reaching this line means collection ended, which this body treats as an error.
                throw IllegalStateException("SharedFlow never completes, this call should never return.")
            }

            11 -> {
                val value = first
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val collector = second as FlowCollector
                        // Clearing first before emit means the coroutine does not keep holding the
                        // emitted value while it is suspended.
                        first = null
                        label = 1
                        if (collector.emit(value, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            12 -> {
                val viewModel = second as ProfileViewModel
                val state = viewModel.uiState
                // Failures from getMe, whether thrown or resumed, become a failed Result
                // instead of propagating.
                val outcome: Result<User?> = when (label) {
                    0 -> {
                        result.getOrThrow()
                        try {
                            val repository = viewModel.userRepository
                            first = null
                            label = 1
                            // Starts getMe with this continuation, so a suspended call delivers
                            // its user as label 1's result.
                            val loaded = (repository::getMe).startCoroutineUninterceptedOrReturn(this)
                            if (loaded === suspended) {
                                return suspended
                            }
                            Result.success(loaded as User?)
                        } catch (e: Throwable) {
                            Result.failure(e)
                        }
                    }
                    1 -> try {
                        Result.success(result.getOrThrow() as User?)
                    } catch (e: Throwable) {
                        Result.failure(e)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val error = outcome.exceptionOrNull()
                // Only a screen still in ProfileLoading switches to ProfileError; a success, or a
                // state that has already moved on, is left unchanged here.
                if (error != null && state.value is ProfileLoading) {
                    // Falls back to a fixed message when the exception has none.
                    state.value = ProfileError(error.message ?: "Failed to load profile")
                }
                return Unit
            }

            13 -> {
                val connected: TunnelConnected
                val value: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val pair = second as StatePair
                        val current = pair.first as TunnelState?
                        val flag = pair.second as Boolean
                        // For example, a pair of TunnelConnected and false goes on to look up an
                        // address, while a state that is not connected, or a true flag, ends here.
                        if (current !is TunnelConnected || flag) {
                            return Unit
                        }
                        val lookup = TunnelMonitor.addressLookup
                        // The pair is dropped and the connected state is kept in first so it
                        // survives the suspension.
                        second = null
                        first = current
                        label = 1
                        connected = current
                        val fetched = lookup.fetch(this)
                        if (fetched === suspended) {
                            return suspended
                        }
                        value = fetched
                    }
                    1 -> {
                        connected = first as TunnelConnected
                        value = result.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val address = value as String?
                if (address != null) {
                    TunnelMonitor.report(connected.session, null, address)
                }
                return Unit
            }

            14 -> {
                val manager = second as ConnectivityManager
                // first is cleared before awaitClose suspends, so it is null on resuming.
                val scope = first as NetworkEventScope?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Precondition: at label 0, first holds the scope that create took from
                        // the receiver.
                        val callback = NetworkObserver(scope!!, 2)
                        val registration = runCatching { manager.registerDefaultNetworkCallback(callback) }
                        val error = registration.exceptionOrNull()
                        // A failed registration is logged and closes the scope with no cause; the
                        // release object is still handed to awaitClose afterwards.
                        if (error != null) {
                            AppLog.write("service: default-network callback failed \u2014 " + error.message)
                            scope.close(null)
                        }
                        // Release object for awaitClose, built from the scope, the manager and the
                        // registered callback.
                        val release = NetworkCallbackRelease(scope, manager, callback, 22)
                        first = null
                        label = 1
                        if (ChannelSupport.awaitClose(scope, release, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            else -> {
                val driver = first as CompositionDriver
                val view = second as View
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        try {
                            label = 1
                            // Runs the recompose task in the driver's context and waits for it to
                            // finish.
                            val outcome = SuspendSupport.withContext(driver.context, RecomposeTask(2, null, 1), this)
                            if (outcome === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            // On failure, the view's composition context tag is cleared if it
                            // still points to this driver, and then the error is rethrown.
                            if (ViewCompositions.compositionContextOf(view) === driver) {
                                view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                            }
                            throw e
                        }
                    }
                    1 -> try {
                        result.getOrThrow()
                    } catch (e: Throwable) {
                        if (ViewCompositions.compositionContextOf(view) === driver) {
                            view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                        }
                        throw e
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Success does the same cleanup, so the tag does not keep pointing at this driver
                // after its work ends.
                if (ViewCompositions.compositionContextOf(view) === driver) {
                    view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                }
                return Unit
            }
        }
    }
}
