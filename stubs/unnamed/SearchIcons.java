package unnamed;

/** Stand-in for a material icon getter (Icons.Filled.Search): a placeholder. */
public final class SearchIcons {
    private SearchIcons() {
    }

    public static VectorIcon searchIcon() {
        return new VectorIcon("search");
    }
}
