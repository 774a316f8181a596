package unnamed;

/** Stand-in for Compose text's FontWeight. */
public final class FontWeight extends TextWeight {
    public final int weight;

    public FontWeight(int weight) {
        this.weight = weight;
    }
}
