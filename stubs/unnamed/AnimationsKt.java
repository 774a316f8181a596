package unnamed;

/** Stand-in for Compose animation's animateColorAsState / animateFloatAsState: the value jumps to the target. */
public final class AnimationsKt {
    private AnimationsKt() {
    }

    public static ValueState animateColor(long target, Object spec, String label, ComposerImpl composer, int changed, int defaults) {
        return Ui.updatedState(composer, new ColorValue(target));
    }

    public static ValueState animateFloat(float target, Object spec, ComposerImpl composer, int changed, int defaults) {
        return Ui.updatedState(composer, target);
    }
}
