package unnamed;

/** Stand-in for Compose text's FontSynthesis flags. */
public final class FontSynthesisFlags {
    public final int value;

    public FontSynthesisFlags(int value) {
        this.value = value;
    }
}
