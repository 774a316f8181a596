package unnamed;

/** Stand-in for Compose runtime's tracing set-up: nothing to initialise here. */
public final class TraceSupport {
    private TraceSupport() {
    }

    public static void ensureInitialized() {
    }
}
