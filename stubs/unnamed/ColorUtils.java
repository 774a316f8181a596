package unnamed;

/** Stand-in for Compose graphics' Color.copy(alpha) (LoginScreens' name). */
public final class ColorUtils {
    private ColorUtils() {
    }

    public static long withAlpha(float alpha, long color) {
        return ColorValues.withAlpha(alpha, color);
    }
}
