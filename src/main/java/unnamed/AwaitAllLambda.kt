/*
 * Runs one collector per input flow at the same time and, once every input has produced at least
 * one value, passes the latest values to the combiner together with the finalizer, once per batch.
 * Each launched FlowSlotLambda sends entries tagged with an index to a shared channel.
 * invokeSuspend empties that channel in batches, counts how many slots still hold the empty
 * sentinel, and calls the combiner after the last slot fills. Before each suspension, all locals
 * are saved into fields and later restored by state, so the machine resumes where it stopped. The
 * loop returns Unit when the channel reports closed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/** Collects every flow in [jobs] and passes the latest values to [combiner] once each has emitted. */
class AwaitAllLambda(val jobs: Array<Flow>, val block: Function0<Array<Any?>?>, val combiner: Emitter, val finalizer: FlowCollector, param: Continuation<Any?>?): SuspendLambda(2, param), Function2<Any?, Any?, Any?> {
    
    /**
     * Latest value for each input index; a slot holds PackedFloats.EMPTY until its flow first
     * emits.
     */
    lateinit var results: Array<Any?>
    
    /**
     * Channel shared with every launched slot collector; its entries arrive as ValueOrClosed, each
     * carrying an index and a value.
     */
    lateinit var continuation: ElementChannel
    
    /**
     * Generation stamp for each slot, compared with generation to spot a second entry for the same
     * slot within one batch.
     */
    lateinit var done: ByteArray
    
    /**
     * Number of input flows, saved across suspensions.
     */
    var total: Int = 0
    
    /**
     * Slots that have not emitted yet; the combiner is first called when this reaches zero.
     */
    var pending: Int = 0
    
    /**
     * Batch counter kept in byte range so it compares equal to stamps read back from done; for
     * example, 127 plus one becomes -128 on both sides.
     */
    var generation: Int = 0
    
    /**
     * Resume point: 0 is the first run, 1 is waiting on the channel, and 2 and 3 are waiting on
     * the combiner after it was given results or the block's array.
     */
    var state: Int = 0
    
    /**
     * Receiver scope taken from create; it is used only to launch the slot collectors and is
     * cleared before the first suspension.
     */
    var scope: CoroutineScope? = null
    
    /**
     * Builds a fresh instance for each run and captures the receiver as the launch scope.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = AwaitAllLambda(jobs, block, combiner, finalizer, completion as Continuation<Any?>)
        lambda.scope = value as CoroutineScope?
        return lambda
    }
    
    /**
     * Starts a new copy right away with a successful Unit result, so the state machine begins at
     * state 0.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(value, completion as Continuation<*>) as AwaitAllLambda).invokeSuspend(Result.success(Unit))
    }
    
    /**
     * States 0, 2 and 3 lead to a fresh receive under a new generation; state 1 picks up the value
     * the channel delivered while this was suspended.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val empty = PackedFloats.EMPTY
        val launchScope = scope
        val resumeState = state
        val suspended = COROUTINE_SUSPENDED
        var chan: ElementChannel
        var done: ByteArray
        var results: Array<Any?>
        var total: Int
        var pending: Int
        var gen: Int
        var received: Any?
        if (resumeState == 1) {
            gen = this.generation
            pending = this.pending
            total = this.total
            done = this.done
            chan = this.continuation
            results = this.results
            // Unwraps the channel result delivered on resume; valueOrNull below treats a closed
            // result as the end.
            received = (result.getOrThrow() as ChannelOutcome).value
        } else {
            val previous: Int
            when (resumeState) {
                0 -> {
                    result.getOrThrow()
                    total = jobs.size
                    // With no inputs, nothing is launched and the combiner is never called.
                    if (total == 0) {
                        return Unit
                    }
                    results = arrayOfNulls(total)
                    // Fills every slot with the sentinel, so pending can count down from total as
                    // first values land.
                    FormatArgsKt.fill(0, total, empty, results)
                    val channel = ResultUtils.newChannel(total, 6, null)
                    // Counter handed to every slot collector, starting at the number of inputs.
                    val remaining = AtomicInteger(total)
                    var index = 0
                    while (index < total) {
                        BuildersKt.launch(launchScope, null, null, FlowSlotLambda(jobs, index, remaining, channel, null), 3)
                        index += 1
                    }
                    // Stamps start at zero and the first generation is 1, so no slot counts as
                    // already seen before its first entry.
                    done = ByteArray(total)
                    previous = 0
                    chan = channel
                    pending = total
                }
                
                2 -> {
                    previous = this.generation
                    pending = this.pending
                    total = this.total
                    done = this.done
                    chan = this.continuation
                    results = this.results
                    result.getOrThrow()
                }
                
                3 -> {
                    previous = this.generation
                    pending = this.pending
                    total = this.total
                    done = this.done
                    chan = this.continuation
                    results = this.results
                    result.getOrThrow()
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // The first start, and every return from the combiner in states 2 and 3, moves on to a
            // new generation before waiting again.
            gen = (previous + 1).toByte().toInt()
            this.scope = null
            this.results = results
            this.continuation = chan
            this.done = done
            this.total = total
            this.pending = pending
            this.generation = gen
            this.state = 1
            received = chan.receiveCatching(this)
            if (received === suspended) {
                return suspended
            }
        }
        while (true) {
            // A closed channel gives null here and ends the coroutine with Unit.
            var entry = (ChannelOutcome.valueOrNull(received) as ValueOrClosed?) ?: break
            // Take every value already queued; stop early once a slot repeats within this generation.
            do {
                val idx = entry.index
                val prev = results[idx]
                results[idx] = entry.value
                // Only the first value for a slot decrements pending, so repeats never push it
                // below zero; for example, with total 3, entries for slots 0, 2 and 0 leave
                // pending at 2, 1 and 1.
                if (prev === empty) {
                    pending--
                }
                // The repeat has already replaced the earlier value, and ending the batch here
                // lets the combiner run before a third value for that slot is taken; the rest of
                // the queue waits for the next batch.
                if (done[idx].toInt() == gen) {
                    break
                }
                done[idx] = gen.toByte()
                // tryReceive takes only what is already queued and does not suspend; an empty or
                // closed queue ends the batch.
                entry = (ChannelOutcome.valueOrNull(chan.tryReceive()) as ValueOrClosed?) ?: break
            } while (true)
            if (pending == 0) {
                // If block returns null, the combiner reads results directly; otherwise results
                // are first copied into the returned array and that array is passed on.
                val values = block.invoke()
                if (values == null) {
                    this.scope = null
                    this.results = results
                    this.continuation = chan
                    this.done = done
                    this.total = total
                    this.pending = pending
                    this.generation = gen
                    this.state = 2
                    // Resuming in state 2 or 3 re-enters the when above, which bumps the
                    // generation and waits for more entries.
                    if ((combiner.invoke(finalizer, results, this)) === suspended) {
                        return suspended
                    }
                } else {
                    FormatArgsKt.copyInto(0, 0, 14, results, values)
                    this.scope = null
                    this.results = results
                    this.continuation = chan
                    this.done = done
                    this.total = total
                    this.pending = pending
                    this.generation = gen
                    this.state = 3
                    if ((combiner.invoke(finalizer, values, this)) === suspended) {
                        return suspended
                    }
                }
            }
            // Without this bump, a slot stamped in this batch would wrongly end the next batch at
            // its first entry.
            gen = (gen + 1).toByte().toInt()
            this.scope = null
            this.results = results
            this.continuation = chan
            this.done = done
            this.total = total
            this.pending = pending
            this.generation = gen
            this.state = 1
            received = chan.receiveCatching(this)
            if (received === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
