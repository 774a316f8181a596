package unnamed;

/** Stand-in for the text styles HomeScreenKt reads (a Typography of TextStyles) and TextStyle(fontSize, fontWeight). */
public final class Typography {
    private Typography() {
    }

    private static TextAppearance style(int sp, FontWeight weight) {
        return new TextAppearance(ColorValues.unspecified, TextAppearance.sp(sp), weight, 0);
    }

    public static final TextAppearance TITLE = style(22, FontWeights.bold);
    public static final TextAppearance TITLE_SMALL = style(17, FontWeights.semiBold);
    public static final TextAppearance SUBTITLE = style(15, null);
    public static final TextAppearance SUBTITLE_SMALL = style(13, null);
    public static final TextAppearance TILE_TITLE = style(15, FontWeights.semiBold);
    public static final TextAppearance CAPTION = style(12, null);
    public static final TextAppearance OVERLINE = style(11, FontWeights.medium);

    // LoginScreens' and AppUtils' names
    public static final TextAppearance titleStyle = style(28, FontWeights.bold);
    public static final TextAppearance bodyStyle = style(15, null);
    public static final TextAppearance labelStyle = style(14, FontWeights.medium);

    public static TextAppearance withSize(int sp, FontWeight weight) {
        return style(sp, weight);
    }
}
