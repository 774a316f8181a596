package unnamed;

/** The recover screen's text styles. */
public final class TextStylesKt {
    private TextStylesKt() {
    }

    public static final m81 fontFamily = FontFamily.defaultFamily;
    public static final ar2 bodyStyle = textStyle(15, null);
    public static final ar2 captionStyle = textStyle(12, null);
    public static final ar2 buttonStyle = textStyle(15, FontWeights.medium);

    public static ar2 textStyle(int sp, FontWeight weight) {
        return TextStyles.styleOf(sp, weight);
    }
}
