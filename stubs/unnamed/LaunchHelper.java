package unnamed;

/** Stand-in for the composable LaunchAction restarts (which one is unclear); draws nothing. */
public final class LaunchHelper {
    private LaunchHelper() {
    }

    public static void show(int flags, long timestamp, Scope scope, int changed) {
    }
}
