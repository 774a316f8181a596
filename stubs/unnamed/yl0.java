package unnamed;

/** Stand-in for Compose text's FontWeight constants (shrunk names: j Normal, k Medium, l SemiBold, m Bold). */
public final class yl0 {
    private yl0() {
    }

    public static final FontWeight j = FontWeights.NORMAL;
    public static final FontWeight k = FontWeights.medium;
    public static final FontWeight l = FontWeights.semiBold;
    public static final FontWeight m = FontWeights.bold;
}
