package unnamed;

/** Stand-in for Compose's Composer.Companion (shrunk name): a is Composer.Empty. */
public final class bx {
    private bx() {
    }

    public static final de a = EmptyMarker.INSTANCE;
}
