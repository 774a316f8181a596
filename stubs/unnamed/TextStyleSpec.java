package unnamed;

/** Stand-in for Compose text's TextStyle type (HomeScreenKt's name; TextAppearance implements it). */
public interface TextStyleSpec {
    static TextAppearance copy(TextStyleSpec style, long color, long fontSize, FontWeight fontWeight, Object fontStyle, long letterSpacing, long lineHeight,
            Object textAlign, int mask) {
        return TextAppearance.copyWith((TextAppearance) style, color, fontSize, fontWeight, fontStyle, letterSpacing, lineHeight, textAlign, mask);
    }
}
