package unnamed;

/**
 * A state write handed out as a callback. As a one-argument callback (kind 17, the split-tunnel
 * search field's onValueChange) it stores the new value; as a no-argument one it opens (kinds 27
 * and 28, the crypto page's top-up and loyalty dialogs) or closes (kind 29, the top-up dialog's
 * dismiss) a dialog flag.
 */
public final class StateSetter implements ConsentCallback, Callback {
    public final MutableObservableValue state;
    public final int kind;

    public StateSetter(MutableObservableValue state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke() {
        state.setValue(kind != 29);
        return kotlin.Unit.INSTANCE;
    }
}
