package unnamed;

/** Stand-in for Compose foundation's background and windowInsetsPadding (insets are not applied by the stand-in). */
public final class BackgroundModifiers {
    private BackgroundModifiers() {
    }

    public static final Object screenInsets = "systemBars";
    public static final Object bannerInsets = "navigationBars";

    public static UiModifier background(Object modifier, long color, Object shape) {
        return Mods.with(modifier, new Mods.Background(color));
    }

    public static UiModifier windowInsetsPadding(Object modifier, Object insets) {
        return Mods.with(modifier, new Mods.Ignored("insets"));
    }
}
