/*
 * Repeats Compose's Alignment companion constants as shared Align gravities, some under two
 * spellings; all have one type, whereas Compose keeps horizontal and vertical alignments as
 * separate types.
 */
package unnamed;

/** Stand-in for Compose UI's Alignment.Companion constants, under the screens' spellings. */
public final class Alignments {
    private Alignments() {
    }

    public static final Align centerHorizontally = Align.CENTER_HORIZONTALLY;
    public static final Align center = Align.CENTER;
    public static final Align START = Align.START;
    public static final Align TOP = Align.TOP;
    public static final Align TOP_START = Align.TOP_START;
    public static final Align CENTER = Align.CENTER;
    public static final Align CENTER_HORIZONTALLY = Align.CENTER_HORIZONTALLY;
    public static final Align CENTER_VERTICALLY = Align.CENTER_VERTICALLY;
    public static final Align start = Align.START;
    public static final Align top = Align.TOP;
    public static final Align centerVertically = Align.CENTER_VERTICALLY;
    public static final Align topStart = Align.TOP_START;
    public static final Align topCenter = Align.TOP_CENTER;
    public static final Align bottomEnd = Align.BOTTOM_END;
    public static final Align bottomCenter = Align.BOTTOM_CENTER;
    public static final Align startHorizontally = Align.START;
    public static final Align BADGE_CORNER = new Align(android.view.Gravity.TOP | android.view.Gravity.END);
}
