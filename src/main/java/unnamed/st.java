package unnamed;

/** The loyalty screen's colours (shrunk name): the app palette under its short names. */
public final class st {
    private st() {
    }

    /** on-accent content */
    public static final long a = ColorValues.white;
    /** field/surface variant */
    public static final long c = Palette.chipBackground;
    /** border */
    public static final long d = Palette.border;
    /** accent */
    public static final long f = Palette.accent;
    /** secondary text */
    public static final long g = Palette.onSurfaceVariant;
    /** tertiary text */
    public static final long h = Palette.muted;
    /** success / bonus */
    public static final long m = ColorValues.fromArgb(0xFF3DDC84);
}
