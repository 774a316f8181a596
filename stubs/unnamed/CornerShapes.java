package unnamed;

/** Stand-in for Compose foundation's CircleShape and RoundedCornerShape(dp). */
public final class CornerShapes {
    private CornerShapes() {
    }

    public static final ShapeSpec circle = ShapeSpec.CIRCLE;

    public static ShapeSpec rounded(float dp) {
        return new ShapeSpec(dp);
    }

    // Home screen: the app's tile and pill shapes.
    public static final ShapeSpec TILE = new ShapeSpec(20);
    public static final ShapeSpec PILL = new ShapeSpec(16);
    // ---- app member merged here (crypto page): the token and network chips' shape ----
    public static final ShapeSpec chipShape = rounded(10.0f);
}
