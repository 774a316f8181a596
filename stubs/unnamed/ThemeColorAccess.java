package unnamed;

/** Stand-in for material3's LocalColorScheme and ColorScheme.fromToken. */
public final class ThemeColorAccess {
    private ThemeColorAccess() {
    }

    public static final LocalKey localColors = new LocalKey(c -> ThemeColors.DEFAULT);

    public static long resolve(ThemeColors colors, ColorToken token) {
        // Every token except Primary gives onSurface, unlike material3, which maps each token to
        // its own role.
        return token == ColorToken.Primary ? colors.primary : colors.onSurface;
    }
}
