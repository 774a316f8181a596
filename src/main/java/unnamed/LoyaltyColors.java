package unnamed;

/** The loyalty screen's own colour; its others come from the app palette. */
public final class LoyaltyColors {
    private LoyaltyColors() {
    }

    /** success / bonus */
    public static final long success = ColorValues.fromArgb(0xFF3DDC84);
}
