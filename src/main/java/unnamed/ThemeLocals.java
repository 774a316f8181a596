package unnamed;

/** The composition local of the app theme's text styles. */
public final class ThemeLocals {
    private ThemeLocals() {
    }

    public static final LocalKey THEME = new LocalKey(composer -> ThemeValues.DEFAULT);
}
