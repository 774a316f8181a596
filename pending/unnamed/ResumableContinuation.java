package unnamed;

public final class ResumableContinuation extends k00 {

    public final KeyHolder owner;

    public KeyHolder holder;

    public oi0 collector;

    public NextStep next;

    public TempHandle handle;

    public Object result;

    public int label;

    public ResumableContinuation(KeyHolder keyHolder, j00 continuation) {
        super(continuation);
        this.owner = keyHolder;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters KeyHolder.k with this continuation, then always reports suspension whatever k
        // returned.
        KeyHolder.k(this.owner, null, this);
        return t10.COROUTINE_SUSPENDED;
    }
}
