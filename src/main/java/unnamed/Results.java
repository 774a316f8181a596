package unnamed;

import kotlin.ResultKt;

/** Result.exceptionOrNull for Java callers: the failure a boxed kotlin.Result value holds, or null. */
public final class Results {
    private Results() {
    }

    public static Throwable exceptionOf(Object outcome) {
        try {
            ResultKt.throwOnFailure(outcome);
            return null;
        } catch (Throwable e) {
            return e;
        }
    }

    /** ResultKt.throwOnFailure on a raw coroutine result (FlowSuspendLambda's name; see ResultChecker). */
    public static void throwOnFailure(Object result) {
        ResultChecker.throwOnFailure(result);
    }
}
