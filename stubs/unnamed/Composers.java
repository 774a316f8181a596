package unnamed;

/** Stand-in for Compose's Composer.Companion (HomeScreenKt's name): EMPTY is Composer.Empty. */
public final class Composers {
    private Composers() {
    }

    public static final EmptySlot EMPTY = EmptyMarker.INSTANCE;
}
