package unnamed;

/** Stand-in for Compose's Composer.Companion: EMPTY is Composer.Empty. */
public final class ComposerConstants {
    public static final Sentinel EMPTY = EmptyMarker.INSTANCE;

    private ComposerConstants() {
    }
}
