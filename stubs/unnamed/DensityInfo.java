package unnamed;

/** Stand-in for Compose UI's Density: the display density and font scale. */
public final class DensityInfo implements Density, DensityScale {
    final float density;
    final float fontScale;

    DensityInfo(android.content.Context context) {
        this.density = context.getResources().getDisplayMetrics().density;
        this.fontScale = context.getResources().getConfiguration().fontScale;
    }

    public float fontScale() {
        return fontScale;
    }

    public float toPx(float dp) {
        return dp * density;
    }

    /** A value, as Compose's Density is: the same display gives an equal density. */
    @Override
    public boolean equals(Object other) {
        return other instanceof DensityInfo && ((DensityInfo) other).density == density && ((DensityInfo) other).fontScale == fontScale;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(density) * 31 + Float.hashCode(fontScale);
    }
}
