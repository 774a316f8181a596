package unnamed;

/** Stand-in for Compose's ImageVector: the stand-in keeps only a name and shows a placeholder. */
public final class VectorIcon implements IconImage, ImageVectorType {
    public final String name;

    public VectorIcon(String name) {
        this.name = name;
    }
}
