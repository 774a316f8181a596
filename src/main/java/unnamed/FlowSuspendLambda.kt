/*
 * Packs five coroutine bodies into one continuation class and picks one by switchIndex. invoke
 * casts its first argument and calls create, which builds a fresh instance carrying the captured
 * function and extra plus that argument, then starts it with Unit. Every body is a state machine
 * over label. Before each suspending call it saves what it needs into data or extra and sets
 * label, and it returns COROUTINE_SUSPENDED if the callee suspended. On resume it re-enters
 * invokeSuspend, restores those values and rethrows a failed result. Bodies 0, 1, 3 and 4 work on
 * a Tunnel held in data, while body 2 drains a Provider into a Feed held in extra.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation

/**
 * Suspend lambda with several bodies; [switchIndex] selects the one that runs.
 *
 * [label] keeps the suspension point inside the state machine.
 * [data] and [extra] hold the intermediate values.
 */
class FlowSuspendLambda : ContinuationBase, Function2<Any?, Any?, Any?> {

    /**
     * Builds the template for bodies 1 and 2, which capture only function. extra starts null here
     * and, for body 2, is filled in by create.
     */
    constructor(function: Any?, completion: Continuation<Any?>?, switchIndex: Int) : super(completion) {
        this.switchIndex = switchIndex
        this.function = function
    }

    /**
     * Builds the template for bodies 0, 3 and 4, which also capture a value kept in extra: a
     * FlowSource, a Gate or a CoroutineStart pass.
     */
    constructor(captured: Any?, function: Any?, completion: Continuation<Any?>?, switchIndex: Int) : super(
        completion,
    ) {
        this.switchIndex = switchIndex
        this.extra = captured
        this.function = function
    }

    /**
     * Fixed at construction and passed on by create, so every instance made from a template runs
     * that template's body, including after each resume.
     */
    val switchIndex: Int

    /**
     * 0 means a fresh start. Each body treats any label it never sets as an error and calls
     * Errors.fail.
     */
    var label = 0
    /**
     * Bodies 0, 1, 3 and 4 keep the Tunnel here across suspensions; body 2 keeps the value last
     * handed to feed.put.
     */
    var data: Any? = null
    var extra: Any? = null
    /**
     * Cast per body: a two-argument block for body 0, a Monitor for 1, a Provider for 2, an Action
     * for 3 and a Holder for 4.
     */
    val function: Any?

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The caller's continuation becomes the new instance's completion, so the body's result
        // reaches the caller once it finishes after a suspension.
        val continuation = p2 as Continuation<Any?>
        // All branches create and start the same way and differ only in the cast of p1: a Feed for
        // body 2 and a Tunnel for the rest. A wrong argument therefore throws ClassCastException
        // before any body runs.
        return when (switchIndex) {
            0 -> (create(continuation, p1 as Tunnel) as FlowSuspendLambda).invokeSuspend(Unit)
            1 -> (create(continuation, p1 as Tunnel) as FlowSuspendLambda).invokeSuspend(Unit)
            2 -> (create(continuation, p1 as Feed) as FlowSuspendLambda).invokeSuspend(Unit)
            3 -> (create(continuation, p1 as Tunnel) as FlowSuspendLambda).invokeSuspend(Unit)
            else -> {
                (create(continuation, p1 as Tunnel) as FlowSuspendLambda).invokeSuspend(Unit)
            }
        }
    }

    /**
     * Returns a new instance so each call of the lambda has its own label, data and extra; the
     * receiver only supplies switchIndex and the captured values. value goes into data, except in
     * body 2, where it goes into extra because data later holds the pending value.
     */
    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        return when (switchIndex) {
            0 -> {
                FlowSuspendLambda(
                    extra as FlowSource,
                    function as Function2<Any?, Any?, Any?>,
                    completion,
                    0,
                ).also {
                    it.data = value
                }
            }
            1 -> {
                FlowSuspendLambda(
                    function as Monitor,
                    completion,
                    1,
                ).also {
                    it.data = value
                }
            }
            2 -> {
                FlowSuspendLambda(
                    function as Provider,
                    completion,
                    2,
                ).also {
                    it.extra = value
                }
            }
            3 -> {
                FlowSuspendLambda(
                    extra as Gate,
                    function as Action,
                    completion,
                    3,
                ).also {
                    it.data = value
                }
            }
            else -> {
                // Any switchIndex outside 0 to 3 yields an instance with index 4, matching the
                // else branches of invoke and invokeSuspend.
                FlowSuspendLambda(
                    extra as CoroutineStart,
                    function as Holder,
                    completion,
                    4,
                ).also {
                    it.data = value
                }
            }
        }
    }

    /**
     * Called first with Unit from invoke, then once per resume with the value the callee produced.
     * Returning COROUTINE_SUSPENDED means the body is parked until resumed; any other return ends
     * it.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val mainPass = CoroutineStart.Main
        val finalPass = CoroutineStart.Final
        val unit = Unit
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        when (switchIndex) {
            0 -> {
                // Runs the block while the source stays active; after each run (or a cancellation) waits for the final pass.
                val source = extra as FlowSource
                val tunnel: Tunnel
                var cancellation: CancellationException? = null
                var step: Int
                // label 1 is a resume after the block, 2 after the await in the normal loop, 3
                // after the await that follows a cancellation. step picks what runs next: 1 runs
                // the block, 2 awaits, 0 handles a caught cancellation.
                when (label) {
                    // First entry: create put the Tunnel in data, and step 1 runs the block at
                    // once.
                    0 -> {
                        Results.throwOnFailure(result)
                        tunnel = data as Tunnel
                        step = 1
                    }
                    1 -> {
                        tunnel = data as Tunnel
                        // A cancellation thrown out of the block is kept in cancellation instead of
                        // propagating, so the check and final await below can still run.
                        step = try {
                            Results.throwOnFailure(result)
                            2
                        } catch (e: CancellationException) {
                            cancellation = e
                            0
                        }
                    }
                    2 -> {
                        tunnel = data as Tunnel
                        step = try {
                            Results.throwOnFailure(result)
                            1
                        } catch (e: CancellationException) {
                            cancellation = e
                            0
                        }
                    }
                    3 -> {
                        tunnel = data as Tunnel
                        // Unlike labels 1 and 2, a failure here is not caught. A cancellation that
                        // arrives during the await following an earlier cancellation therefore
                        // ends the body.
                        Results.throwOnFailure(result)
                        step = 1
                    }
                    else -> {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Example: with the source ready and nothing suspending, the steps go 1, 2, 1, 2
                // and so on, running the block and awaiting a final-pass event in turn. This
                // continues until the readiness check before a block run fails and the body
                // returns Unit.
                while (true) {
                    when (step) {
                        // Step 0 does nothing here and falls out of the when to the cancellation
                        // handling below.
                        0 -> {}
                        1 -> {
                            // Checked before every run of the block, so the body ends normally as
                            // soon as the source is no longer ready.
                            if (!EdgeToEdgeHelper.isReady(source)) {
                                return unit
                            }
                            try {
                                // tunnel is saved before suspending because locals are lost once
                                // COROUTINE_SUSPENDED is returned.
                                data = tunnel
                                label = 1
                                // The block gets the Tunnel and this as its continuation; if it
                                // suspends, its completion resumes this body with label 1.
                                if ((function as Function2<Any?, Any?, Any?>)(tunnel, this) === suspended) {
                                    return suspended
                                }
                                step = 2
                            } catch (e: CancellationException) {
                                cancellation = e
                                step = 0
                            }
                            continue
                        }
                        else -> {
                            try {
                                data = tunnel
                                label = 2
                                // Awaits the next event for the final pass. A suspension here
                                // resumes with label 2, which goes back to step 1.
                                if (Emitter.await(tunnel, finalPass, this) === suspended) {
                                    return suspended
                                }
                                step = 1
                                continue
                            } catch (e: CancellationException) {
                                cancellation = e
                            }
                        }
                    }
                    // Reached only with cancellation set. If the source is no longer ready the cancellation
                    // is rethrown. Otherwise the body awaits under label 3 and starts the block
                    // again.
                    if (!EdgeToEdgeHelper.isReady(source)) {
                        throw cancellation!!
                    }
                    data = tunnel
                    label = 3
                    if (Emitter.await(tunnel, finalPass, this) === suspended) {
                        return suspended
                    }
                    step = 1
                }
            }
            1 -> {
                // The monitor is begun once a Candidate is known, and the only Unit return after
                // that point calls monitor.end first.
                val monitor = function as Monitor
                val tunnel: Tunnel
                val candidate: Candidate
                var event: Any? = null
                var step: Int
                when (label) {
                    // Labels 0 and 1 share the tail. Label 0 pops the entry itself; label 1
                    // receives it as the resumed result after popEntry suspended.
                    0, 1 -> {
                        val entry: Any?
                        if (label == 0) {
                            Results.throwOnFailure(result)
                            tunnel = data as Tunnel
                            data = tunnel
                            label = 1
                            // The Tunnel was put back in data and label set to 1 before this call,
                            // so a suspended popEntry can resume the body.
                            entry = popEntry(tunnel, this, 2)
                            if (entry === suspended) {
                                return suspended
                            }
                        } else {
                            tunnel = data as Tunnel
                            Results.throwOnFailure(result)
                            entry = result
                        }
                        candidate = entry as Candidate
                        val time = candidate.time
                        monitor.begin()
                        step = 0
                    }
                    2 -> {
                        // Label 2 resumes after awaitEvent: the Candidate comes back from extra
                        // and the event from result, and step 1 examines the event.
                        candidate = extra as Candidate
                        tunnel = data as Tunnel
                        Results.throwOnFailure(result)
                        event = result
                        step = 1
                    }
                    else -> {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Keeps waiting while the change with the same id is still pressed.
                loop@ while (true) {
                    // step 0 waits for the next event; 1 examines the event just received.
                    if (step != 0) {
                        val changes = (event as Snapshot2).changes
                        val size = changes.size
                        for (index in 0 until size) {
                            val change = changes[index]
                            // Example: for a candidate with id 7, an event whose changes include
                            // id 7 with pressed true sends the loop back to wait. If id 7 is
                            // missing or not pressed, monitor.end runs and the body returns Unit.
                            if (change.id == candidate.id && change.pressed) {
                                step = 0
                                continue@loop
                            }
                        }
                        monitor.end()
                        return unit
                    }
                    data = tunnel
                    extra = candidate
                    label = 2
                    event = tunnel.awaitEvent(mainPass, this)
                    if (event === suspended) {
                        return suspended
                    }
                    step = 1
                }
            }
            2 -> {
                var pending: Any? = null
                val feed: Feed
                var step: Int
                // label 1 means a value was handed to feed.put. That value comes back from data
                // into pending.
                if (label != 0) {
                    if (label != 1) {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    pending = data
                    feed = extra as Feed
                    Results.throwOnFailure(result)
                    step = 1
                } else {
                    Results.throwOnFailure(result)
                    feed = extra as Feed
                    step = 0
                }
                // Stays Unit unless a value is handed to the feed, in which case the body returns
                // COROUTINE_SUSPENDED.
                var outcome: Any? = unit
                while (true) {
                    if (step != 0) {
                        // After a resume pending is non-null, so the provider is asked again. The null
                        // set at 294 ends the loop with Unit.
                        if (pending == null) {
                            break
                        }
                        step = 0
                    } else {
                        // Example: a provider that yields a, then b, then null first puts a and
                        // suspends. Resumed with label 1, it asks again, puts b and suspends; on
                        // the next resume it gets null and ends with Unit.
                        val next = (function as Provider).invoke()
                        if (next != null) {
                            extra = feed
                            data = next
                            label = 1
                            // What put returns is not checked. The body returns
                            // COROUTINE_SUSPENDED after every put, so it continues only when the
                            // feed resumes this continuation.
                            feed.put(this, next)
                            outcome = suspended
                            break
                        }
                        // A null from the provider clears pending, so the step-1 check breaks out
                        // with outcome still Unit.
                        pending = null
                        step = 1
                    }
                }
                return outcome
            }
            3 -> {
                val tracked: Any?
                when (label) {
                    // Same shape as body 1: label 0 pops the entry for the main pass, and label 1
                    // takes it from the resumed result.
                    0, 1 -> {
                        val tunnel: Tunnel
                        val entry: Any?
                        if (label == 0) {
                            Results.throwOnFailure(result)
                            tunnel = data as Tunnel
                            data = tunnel
                            label = 1
                            val defaults = entryDefaults
                            entry = popEntryForPass(tunnel, mainPass, this)
                            if (entry === suspended) {
                                return suspended
                            }
                        } else {
                            tunnel = data as Tunnel
                            Results.throwOnFailure(result)
                            entry = result
                        }
                        val candidate = entry as Candidate
                        // data is cleared before tracking; tunnel is not needed after this step.
                        data = null
                        label = 2
                        // If tracking suspends, its Boolean arrives as result under label 2.
                        tracked = CandidateTracker.track(tunnel, candidate, CoroutineStart.Initial, this)
                        if (tracked === suspended) {
                            return suspended
                        }
                    }
                    2 -> {
                        Results.throwOnFailure(result)
                        tracked = result
                    }
                    else -> {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The action runs only if tracking returned false and the gate's current() is
                // null. A true from tracking, or any non-null current value, ends the body without
                // calling it.
                if (!(tracked as Boolean) && (extra as Gate).current() == null) {
                    (function as Action).invoke()
                }
                return unit
            }
            else -> {
                // Waits until all changes are released or the gesture is cancelled; the outcome goes to the holder.
                val holder = function as Holder
                // Written to the holder when a consumed or out-of-bounds change cancels the
                // gesture.
                val cancelled = Status2
                val tunnel: Tunnel
                var finalEvent: Any? = null
                var event: Any? = null
                var step: Int
                // label 1 resumes with an event from the first wait, label 2 with the event from
                // the follow-up wait. step mirrors these, with 0 meaning start a new wait.
                when (label) {
                    0 -> {
                        Results.throwOnFailure(result)
                        tunnel = data as Tunnel
                        step = 0
                    }
                    1 -> {
                        tunnel = data as Tunnel
                        Results.throwOnFailure(result)
                        event = result
                        step = 1
                    }
                    2 -> {
                        tunnel = data as Tunnel
                        Results.throwOnFailure(result)
                        finalEvent = result
                        step = 2
                    }
                    else -> {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                loop@ while (true) {
                    when (step) {
                        0 -> {
                            // The pass for this wait is the value captured at construction, not a
                            // fixed constant.
                            val pass = extra as CoroutineStart
                            data = tunnel
                            label = 1
                            event = tunnel.awaitEvent(pass, this)
                            if (event === suspended) {
                                return suspended
                            }
                            step = 1
                        }
                        1 -> {
                            val snapshot = event as Snapshot2
                            val changes = snapshot.changes
                            val size = changes.size
                            for (index in 0 until size) {
                                // Scans for the first change that is not released. If there is
                                // none, the scan ends and the holder gets Released wrapping the
                                // first change.
                                if (!Predicates.isReleased(changes[index])) {
                                    // For a snapshot whose kind is 2, an unreleased change sets
                                    // Selected right away, before any consumption or bounds check.
                                    if (snapshot.kind == 2) {
                                        holder.value = Selected
                                        return unit
                                    }
                                    val innerSize = changes.size
                                    for (inner in 0 until innerSize) {
                                        val change = changes[inner]
                                        // Every change is checked here, not only the unreleased
                                        // one. A consumed change, or one that
                                        // Predicates.isOutOfBounds reports against the host bounds
                                        // and the tunnel's padding, sets cancelled.
                                        if (change.isConsumed() ||
                                            Predicates.isOutOfBounds(change, tunnel.host.bounds, tunnel.padding())
                                        ) {
                                            holder.value = cancelled
                                            return unit
                                        }
                                    }
                                    data = tunnel
                                    label = 2
                                    // With nothing cancelled, the body waits for a final-pass
                                    // event; a suspension here resumes under label 2.
                                    finalEvent = tunnel.awaitEvent(finalPass, this)
                                    if (finalEvent === suspended) {
                                        return suspended
                                    }
                                    step = 2
                                    continue@loop
                                }
                            }
                            // Each Unit return in this body sets holder.value first, to Selected,
                            // cancelled or Released.
                            holder.value = Released(changes[0])
                            return unit
                        }
                        else -> {
                            // A consumed change in the follow-up event cancels. Otherwise the loop
                            // waits again from step 0.
                            val changes = (finalEvent as Snapshot2).changes
                            val size = changes.size
                            for (index in 0 until size) {
                                if (changes[index].isConsumed()) {
                                    holder.value = cancelled
                                    return unit
                                }
                            }
                            step = 0
                        }
                    }
                }
            }
        }
    }
}
