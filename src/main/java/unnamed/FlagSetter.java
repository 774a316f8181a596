package unnamed;

/** Clears a flag state: closes the crypto page's loyalty dialog (kind 0). */
public final class FlagSetter implements Callback {
    public final MutableObservableValue state;
    public final int kind;

    public FlagSetter(MutableObservableValue state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(false);
        return kotlin.Unit.INSTANCE;
    }
}
