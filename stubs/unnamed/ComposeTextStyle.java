package unnamed;

/** Stand-in for Compose text's TextStyle (TextAppearance implements it). */
public interface ComposeTextStyle {

    /** TextStyle.copy(color, fontSize, fontWeight, fontStyle, letterSpacing, lineHeight, textAlign) with its default mask. */
    static TextAppearance copy(Object style, long color, long fontSize, FontWeight fontWeight, Object fontStyle, long letterSpacing, long lineHeight,
            Object textAlign, int mask) {
        return TextAppearance.copyWith((TextAppearance) style, color, fontSize, fontWeight, fontStyle, letterSpacing, lineHeight, textAlign, mask);
    }
}
