package unnamed;

import kotlin.Result;

/** Kotlin's Result.exceptionOrNull: an inline-class member (exceptionOrNull-impl) that Java cannot name. */
public final class h42 {
    private h42() {
    }

    public static Throwable a(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
