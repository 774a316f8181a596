package unnamed;

/** Stand-in for Compose animation's fadeIn/fadeOut/slideIn/slideOut. */
public final class Transitions {
    private Transitions() {
    }

    public static EnterTransition fadeIn(Object spec, int mask) {
        return new EnterTransition();
    }

    public static EnterTransition fadeOut(Object spec, int mask) {
        return new EnterTransition();
    }

    public static EnterTransition slideIn(kotlin.jvm.functions.Function1 offset) {
        return new EnterTransition();
    }

    public static EnterTransition slideOut(kotlin.jvm.functions.Function1 offset) {
        return new EnterTransition();
    }
}
