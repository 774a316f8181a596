package unnamed;

/** Stand-in for a material icon getter (Icons.AutoMirrored.Filled.ArrowBack): a placeholder. */
public final class NavIcons {
    private NavIcons() {
    }

    public static VectorIcon backIcon() {
        return new VectorIcon("back");
    }
}
