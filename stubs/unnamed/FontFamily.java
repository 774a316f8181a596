package unnamed;

/** Stand-in for Compose text's FontFamily. */
public final class FontFamily implements m81, FontFamilySpec, FontFamilyRef {
    public static final FontFamily defaultFamily = new FontFamily();

    private FontFamily() {
    }
}
