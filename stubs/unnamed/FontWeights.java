package unnamed;

/** Stand-in for Compose text's FontWeight.Companion constants. */
public final class FontWeights {
    private FontWeights() {
    }

    public static final FontWeight medium = new FontWeight(500);
    public static final FontWeight semiBold = new FontWeight(600);
    public static final FontWeight bold = new FontWeight(700);
    public static final FontWeight NORMAL = new FontWeight(400);
    public static final FontWeight MEDIUM = medium;
    public static final FontWeight BOLD = bold;
}
