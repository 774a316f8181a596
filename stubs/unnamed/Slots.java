package unnamed;

/** Stand-in for Compose's Composer.Companion (LoginScreens' name): Empty is Composer.Empty. */
public final class Slots {
    private Slots() {
    }

    public static final SlotMarker Empty = EmptyMarker.INSTANCE;
}
