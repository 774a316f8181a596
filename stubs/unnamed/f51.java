package unnamed;

/** Stand-in for Kotlin's NoWhenBranchMatchedException thrower (shrunk name). */
public final class f51 {
    private f51() {
    }

    public static void a() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
