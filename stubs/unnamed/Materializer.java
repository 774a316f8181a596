package unnamed;

/** Stand-in for Compose UI's materializeModifier (CryptoComposables' name). */
public final class Materializer {
    private Materializer() {
    }

    public static UiModifier materialize(gp0 composer, UiModifier modifier) {
        return modifier;
    }
}
