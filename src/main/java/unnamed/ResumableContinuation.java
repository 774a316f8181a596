/*
 * Suspension frame for KeyHolder.collect. Its fields hold values across suspension, and
 * invokeSuspend stores the resumed value, marks label and re-enters collect with this frame.
 */
package unnamed;

public final class ResumableContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final KeyHolder owner;

    public KeyHolder holder;

    public kotlinx.coroutines.flow.FlowCollector collector;

    public NextStep next;

    public kotlinx.coroutines.Job handle;

    public Object result;

    public int label;

    public ResumableContinuation(KeyHolder keyHolder, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = keyHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing with MIN_VALUE sets only the sign bit, so label 1 becomes 0x80000001 and the lower
        // bits survive.
        this.label |= Integer.MIN_VALUE;
        // Re-enters KeyHolder.collect with this continuation, then always reports suspension whatever collect
        // returned.
        KeyHolder.collect(this.owner, null, this);
        return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
