package unnamed;

/** Stand-in for Compose UI's LocalLayoutDirection and LocalDensity. */
public final class LocalProviders {
    private LocalProviders() {
    }

    /**
     * Defaults to Ltr; Compose's local throws when unprovided.
     */
    public static final LocalKey LAYOUT_DIRECTION = new LocalKey(c -> Direction.Ltr);
    public static final LocalKey LAYOUT_DIRECTION_VALUE = new LocalKey(c -> LayoutDirectionValue.Ltr);
    public static final LocalKey DENSITY = new LocalKey(c -> new DensityInfo(c.context));
}
