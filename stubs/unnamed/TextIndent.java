package unnamed;

/** Stand-in for Compose text's TextAlign (3 = Center). */
public final class TextIndent {
    public final int value;

    public TextIndent(int value) {
        this.value = value;
    }
}
