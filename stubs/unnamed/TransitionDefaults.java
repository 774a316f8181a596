package unnamed;

/** Stand-in for Compose animation's default size and offset springs. */
public final class TransitionDefaults {
    private TransitionDefaults() {
    }

    public static final AnimSpec sizeSpec = new AnimSpec(0);
    public static final AnimSpec offsetSpec = new AnimSpec(0);
}
