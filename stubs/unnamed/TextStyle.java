package unnamed;

/** Stand-in for Compose text's TextStyle (LoginScreens' and AppUtils' name; TextAppearance implements it). */
public interface TextStyle {
    /** TextStyle.copy / merge with its default mask (bit 0 color, 1 fontSize, 2 fontWeight; a set bit keeps the style's). */
    static TextAppearance merge(TextStyle style, long color, long fontSize, Object fontWeightOrFamily, Object fontStyle, long letterSpacing,
            long lineHeight, Object textAlign, int mask) {
        FontWeight weight = fontWeightOrFamily instanceof FontWeight ? (FontWeight) fontWeightOrFamily : null;
        return TextAppearance.copyWith((TextAppearance) style, color, fontSize, weight, fontStyle, letterSpacing, lineHeight, textAlign,
                weight == null ? mask | 4 : mask);
    }

    /** TextStyle.copy (AppUtils' name for merge) */
    static TextAppearance copy(TextStyle style, long color, long fontSize, Object fontWeightOrFamily, Object fontStyle, long letterSpacing,
            long lineHeight, Object textAlign, int mask) {
        return merge(style, color, fontSize, fontWeightOrFamily, fontStyle, letterSpacing, lineHeight, textAlign, mask);
    }
}
