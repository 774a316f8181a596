package unnamed;

/** Stand-in for Compose graphics' TransformOrigin.Center (packed 0.5, 0.5). */
public final class TransformOrigins {
    private TransformOrigins() {
    }

    public static final long CENTER = (((long) Float.floatToRawIntBits(0.5f)) << 32) | (Float.floatToRawIntBits(0.5f) & 0xFFFFFFFFL);
}
