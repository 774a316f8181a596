package unnamed;

/** Stand-in for the lazily built material icon caches (Icons.Filled.* backing fields). */
public final class CachedIcons {
    private CachedIcons() {
    }

    public static VectorIcon person;

    public static VectorIcon sync() {
        return new VectorIcon("sync");
    }
}
