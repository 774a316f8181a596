package unnamed;

/** The loyalty screen's shapes (shrunk name): large card, medium and small. */
public final class wd0 {
    private wd0() {
    }

    public static final ShapeSpec a = Surfaces.surfaceBrush;
    public static final ShapeSpec b = CornerShapes.rounded(12.0f);
    public static final ShapeSpec c = CornerShapes.rounded(10.0f);
}
