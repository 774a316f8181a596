package unnamed;

/** Stand-in for Compose's ImageVector.Builder: build() gives a placeholder icon under the vector's name. */
public final class VectorBuilder {
    final String name;

    public VectorBuilder(String name, float width, float height, float viewportWidth, float viewportHeight, long tint, int blendMode, boolean autoMirror, int mask) {
        this.name = name;
    }

    public static VectorBuilder addPath(VectorBuilder builder, java.util.List nodes, SolidFill fill) {
        return builder;
    }

    public VectorIcon build() {
        return new VectorIcon(name);
    }
}
