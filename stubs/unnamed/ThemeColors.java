package unnamed;

/** Stand-in for material3's ColorScheme: the stand-in keeps the button-colour cache and a few roles. */
public final class ThemeColors {
    public ButtonColorSet cachedButtonColors;
    final long primary;
    final long onSurface;

    public ThemeColors(long primary, long onSurface) {
        this.primary = primary;
        this.onSurface = onSurface;
    }

    static final ThemeColors DEFAULT = new ThemeColors(ColorValues.fromArgb(0xFF6750A4), ColorValues.fromArgb(0xFF1C1B1F));

    // split-tunnel screen: font weights merged here
    public static final FontWeight regular = FontWeights.NORMAL;
    public static final FontWeight medium = FontWeights.medium;
    public static final FontWeight semiBold = FontWeights.semiBold;
}
