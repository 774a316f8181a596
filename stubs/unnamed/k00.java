package unnamed;

/** Stand-in for Kotlin's ContinuationImpl (shrunk name k00) whose invokeSuspend is named o. */
public abstract class k00 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public k00(j00 completion) {
        super(completion);
    }

    public abstract Object o(Object result);

    @Override
    protected Object invokeSuspend(Object result) {
        return o(result);
    }
}
