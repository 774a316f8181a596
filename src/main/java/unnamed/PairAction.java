package unnamed;

/** A click that hands its value to a callback (kind 11: the API transport row selects its transport). */
public final class PairAction implements Invokable0 {
    public final int kind;
    public final ConsentCallback callback;
    public final Object value;

    public PairAction(int kind, ConsentCallback callback, Object value) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public Object invoke() {
        return callback.invoke(value);
    }
}
