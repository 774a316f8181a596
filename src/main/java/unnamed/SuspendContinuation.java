package unnamed;

public final class SuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public kotlin.jvm.internal.Ref.ObjectRef ref;

    public Holder holder;

    public Candidate candidate;

    public Object result;

    public int label;

    public SuspendContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resumed value and sets the sign bit of label before re-entering Pipeline.awaitPointerInput
        // with this continuation.
        this.label |= Integer.MIN_VALUE;
        return Pipeline.awaitPointerInput(null, 0L, this);
    }
}
