package unnamed;

/**
 * Stand-in for the effect of Compose's animated colour modifier (ComposeLambda case 6): it moves
 * the colour animation to the derived target colour, at once (no animation in the stand-in).
 */
public final class AnonymousLoginJob implements Invokable2 {
    public final ValueState target;
    public final ColorTransition transition;

    public AnonymousLoginJob(ValueState target, ColorTransition transition, kotlin.coroutines.Continuation completion, int kind) {
        this.target = target;
        this.transition = transition;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        transition.snapTo((ColorValue) target.getValue());
        return kotlin.Unit.INSTANCE;
    }
}
