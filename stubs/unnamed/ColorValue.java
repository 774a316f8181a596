package unnamed;

/** Stand-in for Compose graphics' Color as a boxed value (value is the packed long). */
public final class ColorValue {
    public static final long BLACK = ColorValues.fromArgb(0xFF000000);
    public static final long TRANSPARENT = 0L;

    public final long value;
    public final long packed;

    public ColorValue(long value) {
        this.value = value;
        this.packed = value;
    }

    public static long withAlpha(float alpha, long color) {
        return ColorValues.withAlpha(alpha, color);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorValue && ((ColorValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
