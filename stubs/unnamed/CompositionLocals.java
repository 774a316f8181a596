package unnamed;

/** Stand-in for Compose UI's LocalContext (LoginScreens' name). */
public final class CompositionLocals {
    private CompositionLocals() {
    }

    public static final LocalKey LocalContext = AndroidLocals.CONTEXT;
}
