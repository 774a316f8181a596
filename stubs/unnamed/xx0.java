package unnamed;

/** Stand-in for material icon getters the shrinker merged here (shrunk names; placeholders). */
public final class xx0 {
    private xx0() {
    }

    public static iw0 t() {
        return new VectorIcon("icon-t");
    }

    public static iw0 u() {
        return new VectorIcon("icon-u");
    }
}
