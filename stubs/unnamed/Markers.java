package unnamed;

/** Stand-in for Compose's Composer.Companion (AppUtils' name): EMPTY is Composer.Empty;
 * also Kotlin's UNINITIALIZED_VALUE. */
public final class Markers {
    private Markers() {
    }

    public static final EmptyMarker EMPTY = EmptyMarker.INSTANCE;

    /** Kotlin's UNINITIALIZED_VALUE, merged here (AuthedClient's lazy connection). */
    public static final Object UNINITIALIZED = kotlin.UNINITIALIZED_VALUE.INSTANCE;
}
