package unnamed;

/** Stand-in for the lambda Compose UI's Dialog composes inside its window: the latest content from the state (kind 1). */
public final class StateContent implements Action2 {
    public final ValueState state;
    public final int kind;

    public StateContent(ValueState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((kotlin.jvm.functions.Function2) state.getValue()).invoke(composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
