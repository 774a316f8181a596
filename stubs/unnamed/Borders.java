package unnamed;

/**
 * Stand-in for Compose foundation's Modifier.border (CryptoComposables' name, and the login screen's,
 * merged into the app's CoroutineScopeKt; not drawn).
 */
public class Borders {
    Borders() {
    }

    public static UiModifier border(Object modifier, float width, long color, Object shape) {
        return Decorations.border(modifier, width, color, shape);
    }
}
