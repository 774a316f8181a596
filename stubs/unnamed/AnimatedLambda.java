package unnamed;

/** Stand-in for the lambda reading an animation's current value (kind 0). */
public final class AnimatedLambda implements Invokable0 {
    public final AnimationState animation;
    public final int kind;

    public AnimatedLambda(AnimationState animation, int kind) {
        this.animation = animation;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return animation.getValue();
    }
}
