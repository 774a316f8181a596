package unnamed;

/** Stand-in for Compose foundation's padding and clip modifiers and a material icon getter (CryptoComposables' names). */
public final class LayoutKit {
    private LayoutKit() {
    }

    public static UiModifier paddingAll(Object modifier, float all) {
        return Mods.with(modifier, new Mods.Padding(all, all, all, all));
    }

    public static UiModifier paddingSymmetric(Object modifier, float horizontal, float vertical) {
        return Mods.with(modifier, new Mods.Padding(horizontal, vertical, horizontal, vertical));
    }

    public static UiModifier paddingWithMask(Object modifier, float horizontal, float vertical, int mask) {
        return ModifierHelpers.paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    public static UiModifier paddingEdges(Object modifier, float start, float top, float end, float bottom) {
        return Mods.with(modifier, new Mods.Padding(start, top, end, bottom));
    }

    public static UiModifier paddingEdgesWithMask(Object modifier, float start, float top, float end, float bottom, int mask) {
        return ModifierHelpers.paddingWithDefaults(modifier, start, top, end, bottom, mask);
    }

    public static UiModifier clip(Object modifier, Object shape) {
        return ModifierHelpers.clip(modifier, shape);
    }

    /**
     * Returns a named placeholder with no path data, unlike the material getter, which builds a
     * drawable vector image.
     */
    public static VectorIcon loyaltyIcon() {
        return new VectorIcon("loyalty");
    }
}
