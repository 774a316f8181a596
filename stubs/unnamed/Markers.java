package unnamed;

/** Stand-in for Compose's Composer.Companion (AppUtils' name): EMPTY is Composer.Empty. */
public final class Markers {
    private Markers() {
    }

    public static final EmptyMarker EMPTY = EmptyMarker.INSTANCE;
}
