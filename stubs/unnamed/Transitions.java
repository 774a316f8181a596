package unnamed;

/** Stand-in for Compose animation's fadeIn/fadeOut/slideIn/slideOut. */
public final class Transitions {
    private Transitions() {
    }

    public static EnterSpec fadeIn(Object spec, int mask) {
        return new EnterSpec(null);
    }

    public static ExitSpec fadeOut(Object spec, int mask) {
        return new ExitSpec(null);
    }

    public static EnterTransition slideIn(kotlin.jvm.functions.Function1 offset) {
        return new EnterTransition();
    }

    /**
     * Returns an EnterTransition and ignores offset, whereas Compose's slideOut gives an
     * ExitTransition that slides by that offset.
     */
    public static EnterTransition slideOut(kotlin.jvm.functions.Function1 offset) {
        return new EnterTransition();
    }
}
