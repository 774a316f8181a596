package unnamed;

/** Stand-in for Compose UI's materializeModifier (ComposeLambda's name). */
public final class ModifierTools {
    private ModifierTools() {
    }

    public static UiModifier materialize(gp0 composer, ViewModifier modifier) {
        return (UiModifier) modifier;
    }

    // ---- app member merged here (loyalty dialog): the body under the loyalty title bar ----
    public static final ComposableLambda DEFAULT_SLOT = new ComposableLambda(-1, new LoyaltyScreenContent(), false);
}
