package unnamed;

/** The loyalty screen's typography (shrunk name): the app's text styles under short names. */
public final class xd0 {
    private xd0() {
    }

    public static final FontFamily a = TextStyles.fontFamily;
    public static final TextAppearance d = TextStyles.title;
    public static final TextAppearance f = TextStyles.bodyStrong;
    public static final TextAppearance g = TextStyles.body;
    public static final TextAppearance h = TextStyles.label;

    public static TextAppearance a(int size, FontWeight weight) {
        return TextStyles.styleOf(size, weight);
    }
}
