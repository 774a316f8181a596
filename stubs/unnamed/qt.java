package unnamed;

/** Stand-in for Compose graphics' Color helpers (shrunk names: b copy(alpha) and Black, f Transparent, g Transparent). */
public final class qt {
    private qt() {
    }

    public static final long f = ColorValues.transparent;
    public static final long g = ColorValues.transparent;
    /** Color.Black */
    public static final long b = ColorValue.BLACK;

    public static long b(float alpha, long color) {
        return ColorValues.withAlpha(alpha, color);
    }
}
