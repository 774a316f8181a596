package unnamed;

/** Stand-in for Compose UI's fixed-size placeable of intrinsic measurement (kind says which family made it). */
public final class SizedPlaceable extends Placeable {
    public final int kind;

    public SizedPlaceable(int width, int height, int kind) {
        this.width = width;
        this.height = height;
        this.kind = kind;
    }
}
