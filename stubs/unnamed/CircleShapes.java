package unnamed;

/** Stand-in for Compose foundation's CircleShape. */
public final class CircleShapes {
    private CircleShapes() {
    }

    public static final ShapeSpec CIRCLE = ShapeSpec.CIRCLE;
}
