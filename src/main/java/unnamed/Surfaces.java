package unnamed;

/** The shape of the app's card surfaces. */
public final class Surfaces {
    private Surfaces() {
    }

    public static final ShapeSpec surfaceBrush = CornerShapes.rounded(16.0f);
}
