package unnamed;

/** Stand-in for Compose's Shape values (rectangle, circle, rounded corners); the stand-in draws no shapes. */
public final class ShapeSpec implements RectShape, CornerShape, RoundedShape, PlainShape, Shape, ComposeShape {
    public final float cornerDp;

    public ShapeSpec(float cornerDp) {
        this.cornerDp = cornerDp;
    }

    static final ShapeSpec RECTANGLE = new ShapeSpec(0);
    static final ShapeSpec CIRCLE = new ShapeSpec(-1);
}
