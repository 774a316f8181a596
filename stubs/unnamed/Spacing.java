package unnamed;

/** Stand-in for Compose foundation's Spacer and a material icon getter (CryptoComposables' names, merged here). */
public final class Spacing {
    private Spacing() {
    }

    public static void spacer(ComposerImpl composer, Object modifier) {
        Spacers.spacer(composer, modifier);
    }

    public static VectorIcon privacyIcon() {
        return new VectorIcon("privacy");
    }
}
