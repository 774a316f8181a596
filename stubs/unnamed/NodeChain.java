package unnamed;

/** Stand-in for Compose pieces merged here: Color(long), materializeModifier, tween/spring specs. */
public final class NodeChain {
    private NodeChain() {
    }

    /** Color(0xAARRGGBB) */
    public static long color(long argb) {
        return ColorValues.fromArgb((int) argb);
    }

    public static UiModifier materialize(ComposerImpl composer, Modifier modifier) {
        return (UiModifier) modifier;
    }

    public static UiModifier materializeModifier(ComposerImpl composer, Modifier modifier) {
        return (UiModifier) modifier;
    }

    /** spring(dampingRatio, stiffness, visibilityThreshold) */
    public static AnimSpec tween(float dampingRatio, float stiffness, Object threshold, int mask) {
        // Damping ratio, stiffness and threshold are all ignored, unlike Compose's spring, which
        // uses them.
        return new AnimSpec(0);
    }

    public static TweenSpec tween(int durationMillis, Object easing, int mask) {
        return new TweenSpec((mask & 1) != 0 ? 300 : durationMillis);
    }

    /** requireLayoutNode: the stand-in has no layout nodes. */
    public static RequiredLayoutNode requireLayoutNode(Object node) {
        throw new UnsupportedOperationException("no layout nodes in the stand-in runtime");
    }
}
