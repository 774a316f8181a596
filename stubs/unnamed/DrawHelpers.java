package unnamed;

/** Stand-in for Compose foundation's Modifier.background and a material icon getter (placeholder). */
public final class DrawHelpers {
    private DrawHelpers() {
    }

    public static UiModifier background(Object modifier, long color, Object shape) {
        return Backgrounds.background(modifier, color, shape);
    }

    public static VectorIcon placeholderIcon() {
        return new VectorIcon("placeholder");
    }
}
