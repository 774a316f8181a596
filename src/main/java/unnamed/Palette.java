package unnamed;

/** The crypto page's colours (Compose colour longs). */
public final class Palette {
    private Palette() {
    }

    public static final long accent = BrandColors.accent;
    public static final long onSurface = ColorValues.white;
    public static final long onSurfaceVariant = ColorValues.withAlpha(0.7f, ColorValues.white);
    public static final long muted = ColorValues.withAlpha(0.5f, ColorValues.white);
    public static final long inactive = ColorValues.withAlpha(0.4f, ColorValues.white);
    public static final long border = ColorValues.withAlpha(0.12f, ColorValues.white);
    public static final long chipBackground = ColorValues.withAlpha(0.06f, ColorValues.white);
    public static final long surface = ColorValues.fromArgb(0xFF161B26);
    public static final long screenBackground = ColorValues.fromArgb(0xFF0D1017);
}
