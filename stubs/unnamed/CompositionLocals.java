package unnamed;

/** Stand-in for Compose UI's LocalContext, LocalDensity and LocalLayoutDirection (LoginScreens' and AppUtils' names). */
public final class CompositionLocals {
    private CompositionLocals() {
    }

    public static final LocalKey LocalContext = AndroidLocals.CONTEXT;
    public static final LocalKey localDensity = LocalProviders.DENSITY;
    public static final LocalKey localLayoutDirection = LocalProviders.LAYOUT_DIRECTION_VALUE;
}
