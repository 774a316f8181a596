package unnamed;

/**
 * Stand-in for Compose graphics helpers the shrinker merged here: CornerRadius equality and
 * toString on its packed long (x in the high 32 bits, y in the low), and Illuminant.D50's XYZ.
 */
public final class PackedFloats {
    private PackedFloats() {
    }

    /** Illuminant.D50Xyz */
    public static final float[] h = {0.964212f, 1.0f, 0.825188f};

    public static boolean packedEquals(long a, long b) {
        return a == b;
    }

    public static String packedToString(long radius) {
        float x = Float.intBitsToFloat((int) (radius >> 32));
        float y = Float.intBitsToFloat((int) (radius & 0xFFFFFFFFL));
        if (x == y) {
            return "CornerRadius.circular(" + FloatFormatter.format(x) + ')';
        }
        return "CornerRadius.elliptical(" + FloatFormatter.format(x) + ", " + FloatFormatter.format(y) + ')';
    }
}
