package unnamed;

/** Stand-in for Compose foundation's Modifier.border (CryptoComposables' name; not drawn). */
public final class Borders {
    private Borders() {
    }

    public static UiModifier border(Object modifier, float width, long color, Object shape) {
        return Decorations.border(modifier, width, color, shape);
    }
}
