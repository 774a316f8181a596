package unnamed;

/** Stand-in for Compose foundation's BoxScopeInstance (AppUtils' name). */
public final class BoxScopeInstance {
    public static final BoxScopes INSTANCE = BoxScopes.INSTANCE;

    private BoxScopeInstance() {
    }
}
