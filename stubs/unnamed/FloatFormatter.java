package unnamed;

/** Stand-in for Compose geometry's Float.toStringAsFixed(1). */
public final class FloatFormatter {
    private FloatFormatter() {
    }

    public static String format(float value) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return String.valueOf(value);
        }
        return String.valueOf(Math.round(value * 10f) / 10f);
    }
}
