package unnamed;

/** Stand-in for Compose graphics' Color helpers (alpha, copy(alpha), toString) under SolidColor's names. */
public final class ColorOps {
    private ColorOps() {
    }

    public static float alpha(long color) {
        return ((ColorValues.argb(color) >>> 24) & 0xFF) / 255f;
    }

    public static long withAlpha(float alpha, long color) {
        return ColorValues.withAlpha(alpha, color);
    }

    public static String describe(long color) {
        return "Color(0x" + Integer.toHexString(ColorValues.argb(color)) + ")";
    }
}
