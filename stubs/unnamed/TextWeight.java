package unnamed;

/** Stand-in for Compose text's FontWeight type and constants (ComposeLambda's name; FontWeight extends it). */
public class TextWeight {
    TextWeight() {
    }

    public static final TextWeight NORMAL = FontWeights.NORMAL;
    public static final TextWeight MEDIUM = FontWeights.medium;
    public static final TextWeight SEMI_BOLD = FontWeights.semiBold;
}
