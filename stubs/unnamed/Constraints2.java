package unnamed;

/**
 * Stand-in for Compose UI's Constraints accessors. The stand-in packs max width in the high 32 bits
 * and max height in the low 32; Integer.MAX_VALUE means unbounded.
 */
public final class Constraints2 {
    private Constraints2() {
    }

    public static int maxWidth(long constraints) {
        return (int) (constraints >>> 32);
    }

    public static int maxHeight(long constraints) {
        return (int) constraints;
    }

    public static boolean hasBoundedWidth(long constraints) {
        return maxWidth(constraints) != Integer.MAX_VALUE;
    }

    public static boolean hasBoundedHeight(long constraints) {
        return maxHeight(constraints) != Integer.MAX_VALUE;
    }
}
