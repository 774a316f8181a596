package unnamed;

/** Stand-in for Compose UI graphics' Color.toArgb for sRGB colours (ARGB in the high 32 bits). */
public final class ColorConversions {
    private ColorConversions() {
    }

    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }
}
