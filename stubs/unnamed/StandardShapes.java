/*
 * Holds fixed corner shapes, each built as a ShapeSpec of its size.
 */
package unnamed;

/** Stand-in for material3's ShapeDefaults (rounded corners in dp). */
public final class StandardShapes {
    private StandardShapes() {
    }

    public static final CornerShape extraSmall = new ShapeSpec(4);
    public static final CornerShape small = new ShapeSpec(8);
    public static final CornerShape medium = new ShapeSpec(12);
    public static final CornerShape large = new ShapeSpec(16);
    public static final CornerShape largeIncreased = new ShapeSpec(20);
    public static final CornerShape extraLarge = new ShapeSpec(28);
    public static final CornerShape extraLargeIncreased = new ShapeSpec(32);
    public static final CornerShape extraExtraLarge = new ShapeSpec(48);
}
