package unnamed;

/**
 * Stand-in for Compose graphics' Color helpers. Colours are Compose's packed longs: an sRGB colour
 * keeps its ARGB int in the upper 32 bits; Unspecified is 0x10.
 */
public final class ColorValues {
    private ColorValues() {
    }

    public static final long white = fromArgb(0xFFFFFFFF);
    public static final long transparent = 0L;
    public static final long unspecified = 0x10L;

    public static long fromArgb(int argb) {
        return ((long) argb) << 32;
    }

    static int argb(long color) {
        return (int) (color >>> 32);
    }

    static boolean isSpecified(long color) {
        return color != unspecified;
    }

    /** color.copy(alpha = alpha) */
    public static long withAlpha(float alpha, long color) {
        int argb = argb(color);
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255);
        return fromArgb((a << 24) | (argb & 0xFFFFFF));
    }
}
