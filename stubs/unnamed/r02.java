package unnamed;

/**
 * Stand-in for Compose UI's Alignment constants (shrunk names: s CenterVertically, u Start, v CenterHorizontally, r Top, i Center),
 * and two ContentDataType values (G Text, H Toggle).
 */
public final class r02 {
    private r02() {
    }

    public static final Align s = Align.CENTER_VERTICALLY;
    public static final Align u = Align.START;
    public static final Align v = Align.CENTER_HORIZONTALLY;
    public static final Align r = Align.TOP;
    public static final Align i = Align.CENTER;

    /** Compose UI's ContentDataType.Text and .Toggle, merged here (AutofillNotifier). */
    public static final g6 G = new g6();
    public static final g6 H = new g6();
}
