package unnamed;

/** Stand-in for Compose foundation's CircleShape and RoundedCornerShape(dp), merged by the shrinker into the app's CornerShapes. */
public class RoundedCornerShapes {
    RoundedCornerShapes() {
    }

    public static final ShapeSpec circle = ShapeSpec.CIRCLE;

    public static ShapeSpec rounded(float dp) {
        return new ShapeSpec(dp);
    }
}
