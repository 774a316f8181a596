package unnamed;

/**
 * A state write handed out as a callback. As a one-argument callback (kind 17, the split-tunnel
 * search field's onValueChange) it stores the new value; as a no-argument one it opens (kinds 27
 * and 28, the crypto page's top-up and loyalty dialogs) or closes (kind 29, the top-up dialog's
 * dismiss) a dialog flag.
 */
public class StateSetter implements ConsentCallback, Callback {
    public final MutableObservableValue state;
    public final int kind;
    /** What the no-argument call writes. */
    private final boolean flag;

    public StateSetter(MutableObservableValue state, int kind) {
        this(state, kind, kind != 29);
    }

    StateSetter(MutableObservableValue state, int kind, boolean flag) {
        this.state = state;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke() {
        state.setValue(flag);
        return kotlin.Unit.INSTANCE;
    }
}
