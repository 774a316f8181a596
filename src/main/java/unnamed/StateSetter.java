package unnamed;

/**
 * Writes a state (kinds 27 and 28 open the crypto page's top-up and loyalty dialogs, 29 closes
 * the top-up dialog; kind 17 is an onValueChange that writes the value it gets).
 */
public final class StateSetter implements Callback, ConsentCallback {
    public final MutableObservableValue state;
    public final int kind;

    public StateSetter(MutableObservableValue state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(kind != 29);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
