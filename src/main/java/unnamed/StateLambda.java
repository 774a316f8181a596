package unnamed;

/** Writes the value it is called with into its state: the sign-out dialog's option toggle (kind 9). */
public final class StateLambda implements ConsentCallback {
    public final MutableObservableValue state;
    public final int kind;

    public StateLambda(MutableObservableValue state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
