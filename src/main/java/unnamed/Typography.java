/*
 * Text appearances as static constants, each built once when the class loads by passing
 * TextStyles.styleOf a size and a font weight, or null where no weight is given. The private
 * constructor keeps the class from being instantiated.
 */
package unnamed;

/** The home, login and recover screens' text styles. */
public final class Typography {
    private Typography() {
    }

    public static final TextAppearance TITLE = TextStyles.styleOf(22, FontWeights.bold);
    public static final TextAppearance TITLE_SMALL = TextStyles.styleOf(17, FontWeights.semiBold);
    public static final TextAppearance SUBTITLE = TextStyles.styleOf(15, null);
    public static final TextAppearance SUBTITLE_SMALL = TextStyles.styleOf(13, null);
    public static final TextAppearance TILE_TITLE = TextStyles.styleOf(15, FontWeights.semiBold);
    public static final TextAppearance CAPTION = TextStyles.styleOf(12, null);
    public static final TextAppearance OVERLINE = TextStyles.styleOf(11, FontWeights.medium);

    // LoginScreens' and AppUtils' names
    public static final TextAppearance titleStyle = TextStyles.styleOf(28, FontWeights.bold);
    /**
     * Same arguments as SUBTITLE, so both constants ask for a 15 size with no weight.
     */
    public static final TextAppearance bodyStyle = TextStyles.styleOf(15, null);
    public static final TextAppearance labelStyle = TextStyles.styleOf(14, FontWeights.medium);
}
