package unnamed;

/** Stand-in for material3's ColorScheme: defaultOutlinedTextFieldColorsCached caches the default text-field colours. */
public final class MaterialColorScheme {
    public TextFieldColors defaultOutlinedTextFieldColorsCached;

    static final MaterialColorScheme DEFAULT = new MaterialColorScheme();
}
