package unnamed;

/** Stand-in for Compose text's FontFamily. */
public final class FontFamily {
    public static final FontFamily defaultFamily = new FontFamily();

    private FontFamily() {
    }
}
