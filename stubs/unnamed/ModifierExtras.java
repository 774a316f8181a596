package unnamed;

/** Stand-in for Compose foundation's background and windowInsetsPadding, and a material icon getter (merged here). */
public final class ModifierExtras {
    private ModifierExtras() {
    }

    public static final Object screenInsets = "safeDrawing";
    public static final Object contentInsets = "safeContent";

    public static UiModifier background(Object modifier, long color, Object shape) {
        return Backgrounds.background(modifier, color, shape);
    }

    public static UiModifier insetsPadding(Object modifier, Object insets) {
        return Mods.with(modifier, new Mods.Ignored("insets"));
    }

    public static VectorIcon instantIcon() {
        return new VectorIcon("instant");
    }
}
