package unnamed;

/** Stand-in for Compose's Composer.Companion (SignOutContent's and ComposeLambda's name): EMPTY is Composer.Empty. */
public final class SlotMarkers {
    private SlotMarkers() {
    }

    public static final ApiExceptionFactory EMPTY = EmptyMarker.INSTANCE;
}
