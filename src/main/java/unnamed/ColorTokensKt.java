/*
 * Fixed colours, each packed once at class load by ColorValues.fromArgb from a 32-bit ARGB
 * literal.
 */
package unnamed;

/** The recover screen's colours (ARGB packed as Compose colours). */
public final class ColorTokensKt {
    private ColorTokensKt() {
    }

    /**
     * surface and textPrimary hold the same value, so changing one leaves the other as it was.
     */
    public static final long surface = ColorValues.fromArgb(0xFFE8ECF2);
    public static final long fieldBackground = ColorValues.fromArgb(0xFF1B2230);
    public static final long borderFocused = ColorValues.fromArgb(0xFF4F8CFF);
    public static final long border = ColorValues.fromArgb(0xFF2A3342);
    public static final long error = ColorValues.fromArgb(0xFFFF6B6B);
    public static final long textPrimary = ColorValues.fromArgb(0xFFE8ECF2);
    public static final long textSecondary = ColorValues.fromArgb(0xFF9AA4B2);
}
