package unnamed;

/** Stand-in for Compose text's FontFamily. */
public final class FontFamily implements FontFamilyType, FontFamilySpec, FontFamilyRef {
    public static final FontFamily defaultFamily = new FontFamily();

    private FontFamily() {
    }
}
