package unnamed;

/** The loyalty screen's shapes besides the card's: medium and small. */
public final class LoyaltyShapes {
    private LoyaltyShapes() {
    }

    public static final ShapeSpec medium = CornerShapes.rounded(12.0f);
    public static final ShapeSpec small = CornerShapes.rounded(10.0f);
}
