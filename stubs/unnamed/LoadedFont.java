package unnamed;

/** Stand-in for Compose text's TypefaceResult: the resolved typeface. */
public final class LoadedFont {
    public final Object typeface;

    public LoadedFont(Object typeface) {
        this.typeface = typeface;
    }
}
