package unnamed;

/** Stand-in for Compose foundation's padding and clip modifiers under the names the shrinker merged here. */
public final class FlowUtilsKt {
    private FlowUtilsKt() {
    }

    /** padding(horizontal, vertical) with default mask (bit 0 horizontal, bit 1 vertical). */
    public static UiModifier paddingDefault(Object modifier, float horizontal, float vertical, int mask) {
        return ModifierHelpers.paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    public static UiModifier paddingSymmetric(Object modifier, float horizontal, float vertical) {
        return ModifierHelpers.paddingSymmetric(modifier, horizontal, vertical, 0);
    }

    public static UiModifier padding(Object modifier, float horizontal, float vertical) {
        return ModifierHelpers.paddingSymmetric(modifier, horizontal, vertical, 0);
    }

    public static UiModifier paddingAll(Object modifier, float all) {
        return Mods.with(modifier, new Mods.Padding(all, all, all, all));
    }

    /** A material icon getter (Icons.Filled.Info), merged here: a placeholder. */
    public static VectorIcon defaultIcon() {
        // A new VectorIcon is built on each call, whereas material's Icons.Filled.Info builds its
        // ImageVector once, caches it, and returns that same instance on later reads.
        return new VectorIcon("info");
    }

    public static UiModifier paddingSymmetric(Object modifier, float horizontal, float vertical, int mask) {
        return ModifierHelpers.paddingSymmetric((UiModifier) modifier, horizontal, vertical, mask);
    }

    public static UiModifier paddingSymmetricWithDefaults(Object modifier, float horizontal, float vertical, int mask) {
        return ModifierHelpers.paddingSymmetric((UiModifier) modifier, horizontal, vertical, mask);
    }

    public static UiModifier paddingEdges(Object modifier, float start, float top, float end, float bottom) {
        return Mods.with(modifier, new Mods.Padding(start, top, end, bottom));
    }

    public static UiModifier paddingEdgesWithDefaults(Object modifier, float start, float top, float end, float bottom, int mask) {
        return ModifierHelpers.paddingWithDefaults((UiModifier) modifier, start, top, end, bottom, mask);
    }

    public static UiModifier padding(Object modifier, float start, float top, float end, float bottom, int mask) {
        return ModifierHelpers.paddingWithDefaults((UiModifier) modifier, start, top, end, bottom, mask);
    }

    public static UiModifier clip(Object modifier, Object shape) {
        return ModifierHelpers.clip(modifier, shape);
    }
}
