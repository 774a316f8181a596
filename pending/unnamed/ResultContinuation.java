package unnamed;

public final class ResultContinuation extends Continuation2 {
    public final AuthRepository owner;
    public Object result;
    public int label;

    public ResultContinuation(AuthRepository authRepository, Continuation2 completion) {
        super(completion);
        this.owner = authRepository;
    }

    @Override
    public final Object resumeWith(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resumption, so exchangeAppleBridge
        // continues from its saved state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.exchangeAppleBridge(null, false, this);
    }
}
