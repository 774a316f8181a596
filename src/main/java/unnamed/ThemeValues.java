package unnamed;

/** The app theme's text styles (title, body, label), provided through ThemeLocals.THEME. */
public final class ThemeValues {
    public static final ThemeValues DEFAULT = new ThemeValues(Typography.TITLE_SMALL, Typography.bodyStyle, Typography.labelStyle);

    public final TextSpec title;
    public final TextSpec body;
    public final TextSpec label;

    public ThemeValues(TextSpec title, TextSpec body, TextSpec label) {
        this.title = title;
        this.body = body;
        this.label = label;
    }
}
