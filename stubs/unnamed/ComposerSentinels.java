package unnamed;

/** Stand-in for Compose's Composer.Companion (CryptoComposables' name): empty is Composer.Empty. */
public final class ComposerSentinels {
    private ComposerSentinels() {
    }

    public static final EmptyMarker empty = EmptyMarker.INSTANCE;
}
