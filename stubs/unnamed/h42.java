package unnamed;

/** Stand-in for kotlin.Result.exceptionOrNull (inline-class member, not callable from Java). */
public final class h42 {
    private h42() {
    }

    public static Throwable a(Object result) {
        return result instanceof g42 ? ((g42) result).exception : null;
    }
}
