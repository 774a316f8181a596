package unnamed;

/** Stand-in for Compose foundation's size modifiers (shrunk names: c fillMaxWidth, d height, k width, g size, o wrapContentHeight). */
public final class of2 {
    private of2() {
    }

    public static ig1 c(Object modifier, float fraction) {
        return SizeModifiers.fillMaxWidth(modifier, fraction);
    }

    public static ig1 d(Object modifier, float height) {
        return SizeModifiers.height(modifier, height);
    }

    public static ig1 k(Object modifier, float width) {
        return SizeModifiers.width(modifier, width);
    }

    public static ig1 g(Object modifier, float size) {
        return SizeModifiers.size(modifier, size);
    }

    public static ig1 o(Object modifier) {
        return (ig1) modifier;
    }
}
