package unnamed;

/**
 * The home screen's tile and pill shapes and the crypto page's chip shape. The shrinker merged
 * CircleShape and RoundedCornerShape into this class; they stand in stubs/ (RoundedCornerShapes).
 */
public final class CornerShapes extends RoundedCornerShapes {
    private CornerShapes() {
    }

    // Home screen: the app's tile and pill shapes.
    public static final ShapeSpec TILE = new ShapeSpec(20);
    public static final ShapeSpec PILL = new ShapeSpec(16);
    // crypto page: the token and network chips' shape
    public static final ShapeSpec chipShape = rounded(10.0f);
}
