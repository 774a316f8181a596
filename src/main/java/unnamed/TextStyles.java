package unnamed;

/** The crypto page's text styles. */
public final class TextStyles {
    private TextStyles() {
    }

    public static final FontFamily fontFamily = FontFamily.defaultFamily;
    public static final TextAppearance headline = styleOf(24, FontWeights.bold);
    public static final TextAppearance title = styleOf(20, FontWeights.semiBold);
    public static final TextAppearance bodyStrong = styleOf(15, FontWeights.semiBold);
    public static final TextAppearance body = styleOf(14, FontWeights.NORMAL);
    public static final TextAppearance label = styleOf(12, FontWeights.medium);

    /** A style of the app's font at size sp and the given weight. */
    public static TextAppearance styleOf(int size, FontWeight weight) {
        return new TextAppearance(ColorValues.unspecified, TextUnits.sp(size), weight, 0L);
    }
}
