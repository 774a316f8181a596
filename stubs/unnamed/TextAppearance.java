package unnamed;

/**
 * Stand-in for Compose text's TextStyle: colour, font size (a packed TextUnit), weight and line
 * height; copyWith is TextStyle.copy with its default mask (a set bit keeps the style's value).
 */
public final class TextAppearance implements TextStyleSpec, TextStyle, TypeStyle, TextSpec, ComposeTextStyle {
    public final long color;
    public final long fontSize;
    public final FontWeight fontWeight;
    public final long lineHeight;

    public TextAppearance(long color, long fontSize, FontWeight fontWeight, long lineHeight) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.lineHeight = lineHeight;
    }

    static long sp(float value) {
        return 0x100000000L | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    static boolean isSp(long unit) {
        return (unit >>> 32) == 1;
    }

    static float value(long unit) {
        return Float.intBitsToFloat((int) unit);
    }

    public static TextAppearance copyWith(TextAppearance style, long color, long fontSize, FontWeight fontWeight, Object fontStyle,
            long letterSpacing, long lineHeight, Object textAlign, int mask) {
        return new TextAppearance((mask & 1) != 0 ? style.color : color, (mask & 2) != 0 ? style.fontSize : fontSize,
                (mask & 4) != 0 ? style.fontWeight : fontWeight, lineHeight != 0 ? lineHeight : style.lineHeight);
    }
}
