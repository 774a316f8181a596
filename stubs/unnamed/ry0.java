package unnamed;

/** Stand-in for library members the shrinker merged here (shrunk names): y is mutableStateOf. */
public final class ry0 {
    private ry0() {
    }

    public static StateCell y(Object value) {
        return new StateCell(value);
    }

    /** a material icon getter: a placeholder */
    public static iw0 u() {
        return new VectorIcon("icon");
    }
}
