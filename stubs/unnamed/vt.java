package unnamed;

/** Stand-in for material3's ColorScheme (shrunk name): c0 caches the default text-field colours. */
public final class vt {
    public io2 c0;

    static final vt DEFAULT = new vt();
}
