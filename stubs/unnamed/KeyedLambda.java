package unnamed;

/** Stand-in for a shrinker-merged lambda class (kind as the shrunk constructor has it); kind 21 compares selectables by position. */
public final class KeyedLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Object captured;
    public final int kind;

    public KeyedLambda(Object captured, int kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object a, Object b) {
        return 0;
    }
}
