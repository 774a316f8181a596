package unnamed;

/** Stand-in for Compose UI's LocalView (AppUtils' name): the root view. */
public final class AndroidCompositionLocals {
    private AndroidCompositionLocals() {
    }

    public static final LocalKey localView = new LocalKey(c -> c.host);
}
