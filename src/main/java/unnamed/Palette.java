/*
 * Holds colour constants only: the private constructor prevents instances, and every field is
 * computed once when the class first loads. The upper group comes from packed ARGB literals
 * through ColorValues.fromArgb; the lower group reuses BrandColors.accent and ColorValues.white,
 * with withAlpha fractions from 0.7 down to 0.06 for the translucent variants.
 */
package unnamed;

/** The login screen's and the crypto page's colours (ARGB packed as Compose colours). */
public final class Palette {
    private Palette() {
    }

    public static final long surfaceColor = ColorValues.fromArgb(0xFF0E1116);
    public static final long primaryColor = ColorValues.fromArgb(0xFF1B2230);
    public static final long secondaryColor = ColorValues.fromArgb(0xFFE8ECF2);
    public static final long textColor = ColorValues.fromArgb(0xFF9AA4B2);
    public static final long mutedColor = ColorValues.fromArgb(0xFFE8ECF2);
    public static final long dividerColor = ColorValues.fromArgb(0xFF2A3342);
    public static final long errorColor = ColorValues.fromArgb(0xFFFF6B6B);

    /**
     * The value is copied from BrandColors when Palette initialises, so it keeps whatever that
     * field held at that moment.
     */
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
