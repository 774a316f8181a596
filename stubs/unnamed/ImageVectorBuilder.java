package unnamed;

/** Stand-in for Compose's ImageVector.Builder: build() builds a placeholder icon. */
public final class ImageVectorBuilder {
    final String name;

    public ImageVectorBuilder(String name, float width, float height, float viewportWidth, float viewportHeight, long tint, int blendMode, boolean autoMirror, int mask) {
        this.name = name;
    }

    /** addPath(builder, nodes, fill) */
    public static ImageVectorBuilder addPath(ImageVectorBuilder builder, java.util.List nodes, SolidPathFill fill) {
        return builder;
    }

    public VectorIcon build() {
        return new VectorIcon(name);
    }
}
