package unnamed;

/** Stand-in for Compose's Composer.Empty: the one value an unwritten slot reads as. */
public final class EmptyMarker extends ApiExceptionFactory implements Sentinel, EmptySlot, SlotMarker, ComposerEmpty {
    public static final EmptyMarker INSTANCE = new EmptyMarker();

    private EmptyMarker() {
        super(0);
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
