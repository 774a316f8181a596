package unnamed;

/** Stand-in for the material Share icon getter that the shrinker merged here. */
public final class ShareIconGetter {
    private ShareIconGetter() {
    }

    /** a material icon getter: a placeholder */
    public static ImageVectorType shareIcon() {
        return new VectorIcon("icon");
    }
}
