package unnamed;

/** Stand-in for Compose foundation's BorderStroke(width, brush); the stand-in draws no borders. */
public final class StrokeBorder {
    public final float width;
    public final SolidPaint brush;

    public StrokeBorder(float width, SolidPaint brush) {
        this.width = width;
        this.brush = brush;
    }
}
