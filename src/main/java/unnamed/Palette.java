package unnamed;

/** The login screen's colours (ARGB packed as Compose colours). */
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
}
