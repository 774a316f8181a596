package unnamed;

/** Stand-in for Compose UI's Alignment.Companion constants, under the screens' spellings. */
public final class Alignments {
    private Alignments() {
    }

    public static final Align centerHorizontally = Align.CENTER_HORIZONTALLY;
    public static final Align center = Align.CENTER;
}
