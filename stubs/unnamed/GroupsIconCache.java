package unnamed;

/** Stand-in for the material Groups icon's cache field that the shrinker merged here. */
public final class GroupsIconCache {
    private GroupsIconCache() {
    }

    /** Icons.Filled.Groups backing field */
    public static ImageVectorType groupsIconCache;
}
