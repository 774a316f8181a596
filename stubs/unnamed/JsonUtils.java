package unnamed;

/** Stand-in for Kotlin's NoWhenBranchMatchedException thrower (merged here by the shrinker). */
public final class JsonUtils {
    private JsonUtils() {
    }

    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
