package unnamed;

/** Stand-in for Compose animation's Animatable of a colour: animation holds the current value (it jumps to targets here). */
public final class ColorTransition {
    public final AnimationState animation;

    public ColorTransition(ColorValue initial, ValueConverter converter, ColorValue threshold, int mask) {
        this.animation = new AnimationState(converter, initial, null, 4);
    }

    /** snapTo(target) */
    public void snapTo(ColorValue target) {
        animation.valueState.setValue(target);
    }
}
