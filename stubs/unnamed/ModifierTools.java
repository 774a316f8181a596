package unnamed;

/** Stand-in for Compose UI's materializeModifier (ComposeLambda's name). */
public final class ModifierTools {
    private ModifierTools() {
    }

    public static UiModifier materialize(gp0 composer, ViewModifier modifier) {
        return (UiModifier) modifier;
    }
}
