package unnamed;

/** Stand-in for Compose foundation's background and windowInsetsPadding(systemBars) (AppUtils' names). */
public final class BackgroundKt {
    private BackgroundKt() {
    }

    public static final Object systemBars = "systemBars";

    public static UiModifier background(Object modifier, long color, Object shape) {
        return Mods.with(modifier, new Mods.Background(color));
    }

    /**
     * Stub adds no padding; Compose pads by insets.
     */
    public static UiModifier insetsPadding(Object modifier, Object insets) {
        return Mods.with(modifier, new Mods.Ignored("insets"));
    }
}
