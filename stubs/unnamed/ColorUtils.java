package unnamed;

/** Stand-in for Compose graphics' Color.copy(alpha) (LoginScreens' name). */
public final class ColorUtils {
    private ColorUtils() {
    }

    public static long withAlpha(float alpha, long color) {
        return ColorValues.withAlpha(alpha, color);
    }

    /** The Google button's fill (login screen helper). */
    public static final long googleBlue = ColorValues.fromArgb(0xFF1A73E8);
}
