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
}
