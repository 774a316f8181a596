package unnamed;

/** Stand-in for Compose geometry's Offset on its packed long (x float bits high, y low): equality and toString. */
public final class PackedOffset {
    private PackedOffset() {
    }

    /** Offset.Unspecified */
    static final long UNSPECIFIED = 0x7FC000007FC00000L;

    public static boolean isEqual(long a, long b) {
        return a == b;
    }

    public static String describe(long offset) {
        if (offset == UNSPECIFIED) {
            return "Offset.Unspecified";
        }
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL));
        return "Offset(" + FloatFormatter.format(x) + ", " + FloatFormatter.format(y) + ')';
    }
}
