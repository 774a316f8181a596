/*
 * Builds the recover screen's styles by handing size and weight to TextStyles.styleOf, so they
 * share its unspecified colour; a null weight is passed on unchanged.
 */
package unnamed;

/** The recover screen's text styles. */
public final class TextStylesKt {
    private TextStylesKt() {
    }

    public static final FontFamilyType fontFamily = FontFamily.defaultFamily;
    public static final ComposeTextStyle bodyStyle = textStyle(15, null);
    public static final ComposeTextStyle captionStyle = textStyle(12, null);
    public static final ComposeTextStyle buttonStyle = textStyle(15, FontWeights.medium);

    public static ComposeTextStyle textStyle(int sp, FontWeight weight) {
        return TextStyles.styleOf(sp, weight);
    }
}
