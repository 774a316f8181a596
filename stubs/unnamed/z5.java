package unnamed;

/** Stand-in for Compose UI's AndroidCompositionLocals (shrunk name): b is LocalContext. */
public final class z5 {
    private z5() {
    }

    public static final LocalKey b = AndroidLocals.CONTEXT;
}
