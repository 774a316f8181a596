package unnamed;

/** Stand-in for Compose foundation's Modifier.background (shrunk name f) and an icon cache field (E). */
public final class x5 {
    private x5() {
    }

    /** Icons.Filled.Groups backing field */
    public static iw0 E;

    public static ig1 f(Object modifier, long color, Object shape) {
        return Mods.with(modifier, new Mods.Background(color));
    }
}
