package unnamed;

/** Stand-in for Compose foundation's padding and clip modifiers; a set mask bit takes the default 0. */
public final class ModifierHelpers {
    private ModifierHelpers() {
    }

    public static UiModifier paddingSymmetric(Object modifier, float horizontal, float vertical, int mask) {
        float h = (mask & 1) != 0 ? 0 : horizontal;
        float v = (mask & 2) != 0 ? 0 : vertical;
        return Mods.with(modifier, new Mods.Padding(h, v, h, v));
    }

    public static UiModifier paddingWithDefaults(Object modifier, float start, float top, float end, float bottom, int mask) {
        return Mods.with(modifier, new Mods.Padding((mask & 1) != 0 ? 0 : start, (mask & 2) != 0 ? 0 : top,
                (mask & 4) != 0 ? 0 : end, (mask & 8) != 0 ? 0 : bottom));
    }

    public static UiModifier clip(Object modifier, Object shape) {
        // Compose clips drawing to the shape; here the clip has no effect at all.
        return Mods.with(modifier, new Mods.Ignored("clip"));
    }
}
