package unnamed;

/**
 * The loyalty dialog's body under its title bar. The shrinker merged Compose UI's
 * materializeModifier into this class (ComposeLambda's name); it stands in stubs/ (Materializer).
 */
public final class ModifierTools extends Materializer {
    private ModifierTools() {
    }

    public static final ComposableLambda DEFAULT_SLOT = new ComposableLambda(-1, new LoyaltyScreenContent(), false);
}
