package unnamed;

/** Stand-in for Compose's rememberCompositionContext (the stand-in has one composition per root). */
public final class CompositionKt {
    private CompositionKt() {
    }

    public static CompositionContext rememberCompositionContext(ComposerImpl composer) {
        return composer;
    }
}
