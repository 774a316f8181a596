package unnamed;

/** Stand-in for Compose text's SpanStyle as the typeface resolution reads it. */
public final class StyleRun {
    public final FontFamilyRef fontFamily;
    public final TextWeight fontWeight;
    public final FontSlant fontStyle;
    public final FontSynthesisFlags fontSynthesis;

    public StyleRun(FontFamilyRef fontFamily, TextWeight fontWeight, FontSlant fontStyle, FontSynthesisFlags fontSynthesis) {
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
    }
}
