package unnamed;

/** Stand-in for Compose animation's animateColorAsState (AppUtils' name): the colour jumps to the target. */
public final class AnimateKt {
    private AnimateKt() {
    }

    public static ValueState animateColorAsState(long target, Object spec, String label, ComposerImpl composer, int changed, int defaults) {
        return AnimationsKt.animateColor(target, spec, label, composer, changed, defaults);
    }
}
