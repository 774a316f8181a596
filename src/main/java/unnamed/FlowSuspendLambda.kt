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
     * Used by bodies 1 and 2, which capture one value; extra stays null here, and create or the
     * body fills it.
     */
    constructor(spec: Any?, completion: Continuation<Any?>?, switchIndex: Int) : super(completion) {
        this.switchIndex = switchIndex
        this.function = spec
    }

    /**
     * Used by bodies 0, 3 and 4. For these, extra holds a captured value (source, gate or pass)
     * rather than working state.
     */
    constructor(chain: Any?, spec: Any?, completion: Continuation<Any?>?, switchIndex: Int) : super(
        completion,
    ) {
        this.switchIndex = switchIndex
        this.extra = chain
        this.function = spec
    }

    val switchIndex: Int

    var label = 0
    var data: Any? = null
    var extra: Any? = null
    val function: Any?

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each call builds a fresh instance through create. The captured values carry over, and
        // label starts at 0, so one lambda object can be invoked many times.
        val continuation = p2 as Continuation<Any?>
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
     * Copies the captured values into a new instance with the same switchIndex and stores the
     * argument. Body 2 keeps it in extra because data holds its pending item.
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
     * label records where the last suspension happened. On resume the matching branch restores its
     * locals from data and extra before going on. A label a body never sets means resume came
     * before invoke, and the body fails.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val phase = CoroutineStart.Main
        val manager = CoroutineStart.Final
        val message = Unit
        val stage2 = CoroutineSingletons.COROUTINE_SUSPENDED
        when (switchIndex) {
            0 -> {
                // Runs the block while the source stays active; after each run (or a cancellation) waits for the final pass.
                val source = extra as FlowSource
                val k2: Tunnel
                var e2: CancellationException? = null
                var phase2: Int
                // label 1 is a resume after the block, 2 after the await in the normal loop, 3
                // after the await that follows a cancellation. phase2 picks the next step: 1 runs
                // the block, 2 awaits, 0 handles a caught cancellation.
                when (label) {
                    0 -> {
                        Results.throwOnFailure(result)
                        k2 = data as Tunnel
                        phase2 = 1
                    }
                    1 -> {
                        k2 = data as Tunnel
                        // A cancellation thrown out of the block is kept in e2 instead of
                        // propagating, so the check and final await below can still run.
                        phase2 = try {
                            Results.throwOnFailure(result)
                            2
                        } catch (e: CancellationException) {
                            e2 = e
                            0
                        }
                    }
                    2 -> {
                        k2 = data as Tunnel
                        phase2 = try {
                            Results.throwOnFailure(result)
                            1
                        } catch (e: CancellationException) {
                            e2 = e
                            0
                        }
                    }
                    3 -> {
                        k2 = data as Tunnel
                        Results.throwOnFailure(result)
                        phase2 = 1
                    }
                    else -> {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                while (true) {
                    when (phase2) {
                        0 -> {}
                        1 -> {
                            // When the source is no longer ready, the body ends normally with
                            // Unit.
                            if (!EdgeToEdgeHelper.isReady(source)) {
                                return message
                            }
                            try {
                                // k2 is saved before suspending because locals are lost once
                                // COROUTINE_SUSPENDED is returned.
                                data = k2
                                label = 1
                                if ((function as Function2<Any?, Any?, Any?>)(k2, this) === stage2) {
                                    return stage2
                                }
                                phase2 = 2
                            } catch (e: CancellationException) {
                                e2 = e
                                phase2 = 0
                            }
                            continue
                        }
                        else -> {
                            try {
                                data = k2
                                label = 2
                                if (Emitter.await(k2, manager, this) === stage2) {
                                    return stage2
                                }
                                phase2 = 1
                                continue
                            } catch (e: CancellationException) {
                                e2 = e
                            }
                        }
                    }
                    // Reached only with e2 set. If the source is no longer ready the cancellation
                    // is rethrown. Otherwise the body awaits under label 3 and starts the block
                    // again.
                    if (!EdgeToEdgeHelper.isReady(source)) {
                        throw e2!!
                    }
                    data = k2
                    label = 3
                    if (Emitter.await(k2, manager, this) === stage2) {
                        return stage2
                    }
                    phase2 = 1
                }
            }
            1 -> {
                val chain = function as Monitor
                val k2: Tunnel
                val candidate: Candidate
                var event: Any? = null
                var phase2: Int
                // label 1 resumes with the popped entry. label 2 resumes with the awaited event
                // and restores candidate from extra.
                when (label) {
                    0, 1 -> {
                        val entry: Any?
                        if (label == 0) {
                            Results.throwOnFailure(result)
                            k2 = data as Tunnel
                            data = k2
                            label = 1
                            entry = popEntry(k2, this, 2)
                            if (entry === stage2) {
                                return stage2
                            }
                        } else {
                            k2 = data as Tunnel
                            Results.throwOnFailure(result)
                            entry = result
                        }
                        candidate = entry as Candidate
                        val time = candidate.time
                        // end is called at 246, once no change with the candidate's id is pressed.
                        chain.begin()
                        phase2 = 0
                    }
                    2 -> {
                        candidate = extra as Candidate
                        k2 = data as Tunnel
                        Results.throwOnFailure(result)
                        event = result
                        phase2 = 1
                    }
                    else -> {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Keeps waiting while the change with the same id is still pressed.
                loop@ while (true) {
                    // phase2 0 waits for the next event; 1 examines the event just received.
                    if (phase2 != 0) {
                        val changes = (event as Snapshot2).changes
                        val size = changes.size
                        for (index in 0 until size) {
                            val change = changes[index]
                            // A pressed change with the candidate's id sends the loop back to
                            // wait. Only the first match matters.
                            if (change.id == candidate.id && change.pressed) {
                                phase2 = 0
                                continue@loop
                            }
                        }
                        chain.end()
                        return message
                    }
                    data = k2
                    // candidate is parked in extra so a resume at label 2 can restore it.
                    extra = candidate
                    label = 2
                    event = k2.awaitEvent(phase, this)
                    if (event === stage2) {
                        return stage2
                    }
                    phase2 = 1
                }
            }
            2 -> {
                var e2: Any? = null
                val feed: Feed
                var phase2: Int
                // label 1 means a value was handed to feed.put. That value comes back from data
                // into e2.
                if (label != 0) {
                    if (label != 1) {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    e2 = data
                    feed = extra as Feed
                    Results.throwOnFailure(result)
                    phase2 = 1
                } else {
                    Results.throwOnFailure(result)
                    feed = extra as Feed
                    phase2 = 0
                }
                var outcome: Any? = message
                while (true) {
                    if (phase2 != 0) {
                        // After a resume e2 is non-null, so the provider is asked again. The null
                        // set at 294 ends the loop with Unit.
                        if (e2 == null) {
                            break
                        }
                        phase2 = 0
                    } else {
                        // Each non-null value from the provider is handed to feed.put with this
                        // continuation, and the body returns COROUTINE_SUSPENDED.
                        val next = (function as Provider).invoke()
                        if (next != null) {
                            // feed and the value are saved so a resume at label 1 can restore
                            // them.
                            extra = feed
                            data = next
                            label = 1
                            feed.put(this, next)
                            outcome = stage2
                            break
                        }
                        e2 = null
                        phase2 = 1
                    }
                }
                return outcome
            }
            3 -> {
                val tracked: Any?
                when (label) {
                    // label 1 resumes with the popped entry; label 2 resumes with the tracking
                    // result.
                    0, 1 -> {
                        val k2: Tunnel
                        val entry: Any?
                        if (label == 0) {
                            Results.throwOnFailure(result)
                            k2 = data as Tunnel
                            data = k2
                            label = 1
                            val defaults = entryDefaults
                            entry = popEntryForPass(k2, phase, this)
                            if (entry === stage2) {
                                return stage2
                            }
                        } else {
                            k2 = data as Tunnel
                            Results.throwOnFailure(result)
                            entry = result
                        }
                        val candidate = entry as Candidate
                        // data is cleared before tracking; k2 is not needed after this step.
                        data = null
                        label = 2
                        tracked = CandidateTracker.track(k2, candidate, CoroutineStart.Initial, this)
                        if (tracked === stage2) {
                            return stage2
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
                // The action runs only when tracking returned false and the gate has no current
                // value.
                if (!(tracked as Boolean) && (extra as Gate).current() == null) {
                    (function as Action).invoke()
                }
                return message
            }
            else -> {
                // Waits until all changes are released or the gesture is cancelled; the outcome goes to the holder.
                val spec = function as Holder
                val cancelled = Status2
                val k2: Tunnel
                var finalEvent: Any? = null
                var event: Any? = null
                var phase2: Int
                // label 1 resumes with an event from the first wait, label 2 with the event from
                // the follow-up wait. phase2 mirrors these, with 0 meaning start a new wait.
                when (label) {
                    0 -> {
                        Results.throwOnFailure(result)
                        k2 = data as Tunnel
                        phase2 = 0
                    }
                    1 -> {
                        k2 = data as Tunnel
                        Results.throwOnFailure(result)
                        event = result
                        phase2 = 1
                    }
                    2 -> {
                        k2 = data as Tunnel
                        Results.throwOnFailure(result)
                        finalEvent = result
                        phase2 = 2
                    }
                    else -> {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                loop@ while (true) {
                    when (phase2) {
                        0 -> {
                            // The first wait uses the pass held in extra. The follow-up wait at
                            // 408 always uses Final.
                            val pass = extra as CoroutineStart
                            data = k2
                            label = 1
                            event = k2.awaitEvent(pass, this)
                            if (event === stage2) {
                                return stage2
                            }
                            phase2 = 1
                        }
                        1 -> {
                            val snapshot = event as Snapshot2
                            val changes = snapshot.changes
                            val size = changes.size
                            for (index in 0 until size) {
                                // The scan acts on the first change that is not released. If every
                                // change is released, the first change becomes the Released value;
                                // with no changes at all, changes[0] throws.
                                if (!Predicates.isReleased(changes[index])) {
                                    // kind 2 ends the wait with Selected before any consumed or
                                    // bounds check.
                                    if (snapshot.kind == 2) {
                                        spec.value = Selected
                                        return message
                                    }
                                    val size1 = changes.size
                                    for (inner in 0 until size1) {
                                        val container = changes[inner]
                                        // One consumed or out-of-bounds change is enough to record
                                        // the cancelled status.
                                        if (container.isConsumed() ||
                                            Predicates.isOutOfBounds(container, k2.host.bounds, k2.padding())
                                        ) {
                                            spec.value = cancelled
                                            return message
                                        }
                                    }
                                    data = k2
                                    label = 2
                                    finalEvent = k2.awaitEvent(manager, this)
                                    if (finalEvent === stage2) {
                                        return stage2
                                    }
                                    phase2 = 2
                                    continue@loop
                                }
                            }
                            spec.value = Released(changes[0])
                            return message
                        }
                        else -> {
                            // A consumed change in the follow-up event cancels. Otherwise the loop
                            // waits again from phase 0.
                            val changes = (finalEvent as Snapshot2).changes
                            val size = changes.size
                            for (index in 0 until size) {
                                if (changes[index].isConsumed()) {
                                    spec.value = cancelled
                                    return message
                                }
                            }
                            phase2 = 0
                        }
                    }
                }
            }
        }
    }
}
