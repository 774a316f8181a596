package unnamed;

/** Stand-in for Kotlin's NoWhenBranchMatchedException thrower. */
public final class WhenBranches {
    private WhenBranches() {
    }

    public static void throwNoneMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
