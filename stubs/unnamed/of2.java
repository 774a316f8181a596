package unnamed;

/** Stand-in for Compose foundation's size modifiers (shrunk names: c fillMaxWidth, d height, k width, g size, o wrapContentHeight). */
public final class of2 {
    private of2() {
    }

    public static ig1 c(Object modifier, float fraction) {
        return Mods.with(modifier, new Mods.Fill(true, false));
    }

    public static ig1 d(Object modifier, float height) {
        return Mods.with(modifier, new Mods.Size(-1, height));
    }

    public static ig1 k(Object modifier, float width) {
        return Mods.with(modifier, new Mods.Size(width, -1));
    }

    public static ig1 g(Object modifier, float size) {
        return Mods.with(modifier, new Mods.Size(size, size));
    }

    public static ig1 o(Object modifier) {
        return (ig1) modifier;
    }
}
