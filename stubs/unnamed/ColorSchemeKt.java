package unnamed;

/** Stand-in for material3's LocalColorScheme and ColorScheme.fromToken. */
public final class ColorSchemeKt {
    private ColorSchemeKt() {
    }

    public static final LocalKey localColorScheme = new LocalKey(c -> MaterialColorScheme.DEFAULT);

    public static long fromToken(MaterialColorScheme scheme, ColorSchemeKey token) {
        // The scheme argument is ignored and every token but Primary gives onSurface, unlike
        // material3, which reads the role from the given scheme.
        return token == ColorSchemeKey.Primary ? ThemeColors.DEFAULT.primary : ThemeColors.DEFAULT.onSurface;
    }
}
