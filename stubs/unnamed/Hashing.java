package unnamed;

/** Stand-in for Compose foundation's padding/clip modifiers and a material icon getter (LoginScreens' names, merged here). */
public final class Hashing {
    private Hashing() {
    }

    public static UiModifier padding(Object modifier, float horizontal, float vertical, int mask) {
        float h = (mask & 1) != 0 ? 0 : horizontal;
        float v = (mask & 2) != 0 ? 0 : vertical;
        return Mods.with(modifier, new Mods.Padding(h, v, h, v));
    }

    public static UiModifier paddingAll(Object modifier, float start, float top, float end, float bottom) {
        return Mods.with(modifier, new Mods.Padding(start, top, end, bottom));
    }

    public static UiModifier paddingEnd(Object modifier, float end) {
        return Mods.with(modifier, new Mods.Padding(0, 0, end, 0));
    }

    /**
     * The shape is ignored, so nothing is clipped, unlike Compose's Modifier.clip, which clips
     * drawing to the shape.
     */
    public static UiModifier clip(Object modifier, Object shape) {
        return Mods.with(modifier, new Mods.Ignored("clip"));
    }

    public static VectorIcon infoIcon() {
        return new VectorIcon("info");
    }
}
