package unnamed;

/** Stand-in for Compose foundation's Modifier.border (shrunk name; not drawn). */
public final class om {
    private om() {
    }

    public static ig1 d(Object modifier, float width, long color, Object shape) {
        return Mods.with(modifier, new Mods.Ignored("border"));
    }
}
