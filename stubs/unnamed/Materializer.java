package unnamed;

/**
 * Stand-in for Compose UI's materializeModifier (CryptoComposables' name, and ComposeLambda's,
 * merged into the app's ModifierTools).
 */
public class Materializer {
    Materializer() {
    }

    public static UiModifier materialize(ComposerImpl composer, ViewModifier modifier) {
        return (UiModifier) modifier;
    }
}
