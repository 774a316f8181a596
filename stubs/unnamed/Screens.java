package unnamed;

/** Stand-in for Compose foundation's BoxWithConstraints(modifier, contentAlignment, propagateMinConstraints, content). */
public final class Screens {
    private Screens() {
    }

    public static void container(Object modifier, Object contentAlignment, ComposableLambdaImpl content, ComposerImpl composer, int changed, int defaults) {
        Ui.boxWith(composer, Mods.of(modifier), BoxScopes.INSTANCE, content);
    }
}
