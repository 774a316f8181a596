package unnamed;

/** Stand-in for Compose UI's materializeModifier: the stand-in's modifiers need no materializing. */
public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static UiModifier materialize(ComposerImpl composer, UiModifier modifier) {
        return modifier;
    }
}
