package unnamed;

/** Stand-in for Compose foundation's Spacer (LoginScreens' and AppUtils' names). */
public final class Predicates {
    private Predicates() {
    }

    public static void spacer(ComposerImpl composer, Object modifier) {
        Spacers.spacer(composer, (UiModifier) modifier);
    }

    public static void Spacer(ComposerImpl composer, Object modifier) {
        Spacers.spacer(composer, (UiModifier) modifier);
    }

    /** Compose UI's PointerInputChange.changedToUp (FlowSuspendLambda's name). */
    public static boolean isReleased(Candidate change) {
        return !change.pressed;
    }

    /** Compose UI's PointerInputChange.isOutOfBounds(size, extendedTouchPadding) (FlowSuspendLambda's name). */
    public static boolean isOutOfBounds(Candidate change, long bounds, long padding) {
        return false;
    }
}
