package unnamed;

/** Stand-in for Compose text's platform typeface resolution state: the loader and the last result. */
public final class TypefaceResolver {
    public final Object loader;
    public ResolvedLink resolved;

    public TypefaceResolver(FontLoader loader) {
        this.loader = loader;
    }
}
