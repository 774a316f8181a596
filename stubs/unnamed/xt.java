package unnamed;

/** Stand-in for material3's LocalColorScheme (a) and ColorScheme.fromToken (b) (shrunk names). */
public final class xt {
    private xt() {
    }

    public static final LocalKey a = new LocalKey(c -> vt.DEFAULT);

    public static long b(vt scheme, wt token) {
        return token == wt.Primary ? ThemeColors.DEFAULT.primary : ThemeColors.DEFAULT.onSurface;
    }
}
