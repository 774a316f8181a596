package unnamed;

/** Stand-in for Compose foundation's CircleShape (AppUtils' name). */
public final class ShapeDefaults {
    private ShapeDefaults() {
    }

    public static final ShapeSpec circle = ShapeSpec.CIRCLE;
}
