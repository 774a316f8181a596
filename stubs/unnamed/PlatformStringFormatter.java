package unnamed;

/** Stand-in for Compose geometry's Float.toStringAsFixed(1) (as Rect.toString uses it). */
public final class PlatformStringFormatter {
    private PlatformStringFormatter() {
    }

    public static String format(float value) {
        return FloatFormatter.format(value);
    }
}
