package unnamed;

/** Stand-in for Compose text's SpanStyle (only the colour is kept). */
public final class SpanStyle {
    public final long color;

    public SpanStyle(long color, long fontSize, FontFamily fontFamily, Object a, Object b, Object c, Object d, long letterSpacing, Object e,
            Object f, Object g, long background, Object h, Object i, int mask) {
        this.color = color;
    }
}
