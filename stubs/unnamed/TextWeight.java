package unnamed;

/** Stand-in for Compose text's FontWeight constants (ComposeLambda's name). */
public final class TextWeight {
    private TextWeight() {
    }

    public static final FontWeight NORMAL = FontWeights.NORMAL;
    public static final FontWeight MEDIUM = FontWeights.medium;
    public static final FontWeight SEMI_BOLD = FontWeights.semiBold;
}
