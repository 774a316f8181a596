package unnamed;

/** Stand-in for a material icon's lazily built backing field (Icons.Outlined.CloudOff). */
public final class IconCache {
    private IconCache() {
    }

    public static VectorIcon cloudOff;
}
