package unnamed;

/** Stand-in for Compose text's TextStyle (ComposeLambda's name; TextAppearance implements it). */
public interface TextSpec {
    /** TextStyle.copy with its default mask (bit 0 color, 1 fontSize, 2 fontWeight; a set bit keeps the style's). */
    static TextAppearance copy(TextSpec style, long color, long fontSize, TextWeight fontWeight, Object fontStyle, long letterSpacing,
            long lineHeight, Object textAlign, int mask) {
        return TextAppearance.copyWith((TextAppearance) style, color, fontSize, (FontWeight) fontWeight, fontStyle, letterSpacing, lineHeight,
                textAlign, mask);
    }
}
