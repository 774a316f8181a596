/*
 * Runs one of two unrelated suspend tasks as a two-argument suspend lambda, chosen by the
 * constructor and recorded in variant. Variant 0 handles a drag: it computes the start value from
 * the down event, then suspends in DragSession.track with a drag handler and an end handler.
 * Variant 1 requests a layout range for a text key in the layout source's context. It maps both
 * ends of the returned range through an OffsetMapper and writes the mapped selection into the text
 * field controller only when the checks below pass. The fields owner, source, session and callback
 * hold different types in each variant and are cast back in create and invokeSuspend.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class BackgroundLoadCoroutine : CoroutineLambda, (Any?, Any?) -> Any? {
    /**
     * 0 before the single suspension point and 1 after it; any other value fails through
     * CoroutineErrors.fail.
     */
    var label: Int = 0
    /**
     * Fixed by the constructor: 0 for the drag one and 1 for the layout one. create rebuilds
     * through the same constructor, so the variant never changes between runs.
     */
    val variant: Int
    /**
     * Variant 0: the pointer scope passed to create. Variant 1: the layout source given to the
     * constructor.
     */
    var receiver: Any? = null
    val owner: Any?
    val packedValue: Long
    val source: Any?
    val session: Any?
    val callback: Any?

    constructor(
        uw: DragSession,
        zz: DragNode,
        tn: DownEvent,
        timeoutMillis: Long,
        h: DragCallback,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        variant = 0
        owner = uw
        source = zz
        session = tn
        // Stored in packedValue; variant 0 passes it to computeStart together with the down event.
        packedValue = timeoutMillis
        callback = h
    }

    constructor(
        client: LayoutSource,
        key: String,
        timeoutMillis: Long,
        request: PackedRange,
        session: TextFieldController,
        callback: OffsetMapper,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        variant = 1
        receiver = client
        owner = key
        // In this variant packedValue is read as a packed range, and a collapsed range skips the
        // layout request.
        packedValue = timeoutMillis
        source = request
        this.session = session
        this.callback = callback
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (variant) {
            0 -> {
                // Variant 0 runs in a pointer scope and variant 1 in a coroutine scope, so each
                // branch casts its first argument differently.
                val j = p1 as PointerScope
                @Suppress("UNCHECKED_CAST")
                (create(p2 as Continuation<Any?>, j) as BackgroundLoadCoroutine).invokeSuspend(Unit)
            }

            else -> {
                val s = p1 as CoroutineScope
                @Suppress("UNCHECKED_CAST")
                (create(p2 as Continuation<Any?>, s) as BackgroundLoadCoroutine).invokeSuspend(Unit)
            }
        }
    }

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        when (variant) {
            0 -> {
                val coroutine = BackgroundLoadCoroutine(
                    owner as DragSession,
                    source as DragNode,
                    session as DownEvent,
                    packedValue,
                    callback as DragCallback,
                    completion,
                )
                coroutine.receiver = value
                return coroutine
            }

            else -> {
                // Variant 1 ignores the value passed to create; the copy keeps the layout source
                // from construction as its receiver.
                val o1 = receiver as LayoutSource
                val k = owner as String
                val request = source as PackedRange
                val mp = session as TextFieldController
                val rm = callback as OffsetMapper
                return BackgroundLoadCoroutine(o1, k, packedValue, request, mp, rm, completion)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (variant) {
            0 -> {
                val tn = session as DownEvent
                val zz = source as DragNode
                val uw = owner as DragSession
                if (label != 0) {
                    if (label != 1) {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecker.throwOnFailure(result)
                } else {
                    ResultChecker.throwOnFailure(result)
                    val o2 = receiver as PointerScope
                    // computeStart combines the down event with packedValue, and its result is
                    // stored on the session before the handlers are built and tracking starts.
                    uw.startValue = zz.computeStart(tn, packedValue)
                    val h = callback as DragCallback
                    val gb = DragHandler(zz, uw, h, o2)
                    val wi1 = DragEndHandler(zz, uw, tn, 4)
                    // label becomes 1 before track, so a resume after suspension only checks the
                    // result and returns Unit.
                    label = 1
                    if (uw.track(gb, wi1, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }

            else -> {
                val rm = callback as OffsetMapper
                val k = owner as String
                val mp = session as TextFieldController
                val o2: Any?
                if (label != 0) {
                    if (label != 1) {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecker.throwOnFailure(result)
                    o2 = result
                } else {
                    ResultChecker.throwOnFailure(result)
                    val o3 = receiver as LayoutSource
                    label = 1
                    val n = packedValue
                    // An empty key or a collapsed packed range skips the request; o2 is then null
                    // and nothing in the controller changes.
                    o2 = if (k.length != 0 && !PackedRange.isCollapsed(n)) {
                        val jv = LayoutRequest(n, null, o3, k)
                        // runWith may suspend; the resulting range then arrives as result in the
                        // label-1 branch.
                        ContextRunner.runWith(o3.context, ContextTask(o3, jv, null, 11), this)
                    } else null
                    if (o2 === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                val sq = o2 as PackedRange?
                if (sq != null) {
                    // The first offset sits in the high 32 bits and the second in the low 32 bits;
                    // for example, offsets 3 and 7 are packed as (3 shl 32) or 7.
                    val a1 = sq.packed
                    // Map both packed ends through the offset mapper.
                    val e = ResultChecker.pack(
                        rm.map((a1 shr 32).toInt()),
                        rm.map((a1 and 4294967295L).toInt())
                    )
                    // The controller is updated only when the mapped range differs from the
                    // requested one, the field's text still equals the key, and the controller
                    // still uses this same mapper.
                    if (!PackedRange.matches(e, source as PackedRange) &&
                        mp.currentValue().content.text == k && rm === mp.mapper
                    ) {
                        mp.onValueChange.invoke(TextFieldController.copyWith(mp.currentValue().content, e))
                        // lastRange records the mapped range that was just written into the field.
                        mp.lastRange = PackedRange(e)
                    }
                }
                return Unit
            }
        }
    }
}
