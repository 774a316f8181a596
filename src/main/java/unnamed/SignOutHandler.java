package unnamed;

/** Sets a dialog flag: kind 21 opens the sign-out dialog from its settings row, kind 24 closes the loyalty dialog (its back action). */
public final class SignOutHandler implements Invokable0 {
    public final MutableValueState state;
    public final int kind;

    public SignOutHandler(MutableValueState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(kind == 21);
        return kotlin.Unit.INSTANCE;
    }
}
