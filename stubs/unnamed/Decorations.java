package unnamed;

/** Stand-in for Compose foundation's Modifier.border (not drawn) and a material icon getter (placeholder). */
public final class Decorations {
    private Decorations() {
    }

    public static UiModifier border(Object modifier, float width, long color, Object shape) {
        return Mods.with(modifier, new Mods.Ignored("border"));
    }

    public static VectorIcon splitIcon() {
        return new VectorIcon("split");
    }
}
