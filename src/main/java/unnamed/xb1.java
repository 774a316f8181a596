package unnamed;

/** The loyalty screen's LaunchedEffect block (shrunk name): runs the load action once. */
public final class xb1 implements lo0 {
    public final wn0 load;
    public final Object continuation;
    public final int kind;

    public xb1(wn0 load, Object continuation, int kind) {
        this.load = load;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        load.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
