package unnamed;

/** Opens the sign-out dialog from its settings row (kind 9). */
public final class SignOutCallback implements Invokable0 {
    public final MutableValueState state;
    public final int kind;

    public SignOutCallback(MutableValueState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(true);
        return kotlin.Unit.INSTANCE;
    }
}
