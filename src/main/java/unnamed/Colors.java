package unnamed;

/** The app's foreground colours and the colour-alpha helper. */
public final class Colors {
    private Colors() {
    }

    public static final long FOREGROUND = ColorValues.fromArgb(0xFFE8ECF2);
    public static final long ICON_FILL = ColorValues.fromArgb(0xFF000000);

    public static long withAlpha(float alpha, long color) {
        return ColorValues.withAlpha(alpha, color);
    }
}
