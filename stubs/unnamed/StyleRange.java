package unnamed;

/** Stand-in for Compose text's TextLinkStyles(style, focused, hovered, pressed). */
public final class StyleRange {
    public final SpanStyle style;

    public StyleRange(SpanStyle style, SpanStyle focused, SpanStyle hovered, SpanStyle pressed) {
        this.style = style;
    }
}
