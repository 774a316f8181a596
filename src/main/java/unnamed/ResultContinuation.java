/*
 * Resumption state for AuthRepository.exchangeAppleBridge. invokeSuspend stores the incoming
 * result, sets label's top bit so the method treats the call as a resume, and calls the method
 * again with this continuation.
 */
package unnamed;

public final class ResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final AuthRepository owner;
    public Object result;
    public int label;

    public ResultContinuation(AuthRepository authRepository, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.exchangeAppleBridge(null, false, this);
    }
}
