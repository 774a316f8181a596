package unnamed;

/** Stand-in for Compose's ImageVector.Builder (shrunk name): b() builds a placeholder icon. */
public final class hw0 {
    final String name;

    public hw0(String name, float width, float height, float viewportWidth, float viewportHeight, long tint, int blendMode, boolean autoMirror, int mask) {
        this.name = name;
    }

    /** addPath(builder, nodes, fill) */
    public static hw0 a(hw0 builder, java.util.List nodes, ah2 fill) {
        return builder;
    }

    public VectorIcon b() {
        return new VectorIcon(name);
    }
}
