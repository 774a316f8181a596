package unnamed;

/** Stand-in for the material icon getters the shrinker merged here (built lazily in the app; placeholders here). */
public final class SharedHelpers {
    private SharedHelpers() {
    }

    public static VectorIcon signOutIcon() {
        return new VectorIcon("signOut");
    }
}
