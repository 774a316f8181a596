package unnamed;

/** Stand-in for Compose foundation's CircleShape and RoundedCornerShape(dp). */
public final class CornerShapes {
    private CornerShapes() {
    }

    public static final ShapeSpec circle = ShapeSpec.CIRCLE;

    public static ShapeSpec rounded(float dp) {
        return new ShapeSpec(dp);
    }

    // ---- app member merged here (crypto page): the token and network chips' shape ----
    public static final ShapeSpec chipShape = rounded(10.0f);
}
