package unnamed;

/** Stand-in for Compose's Int.sp. */
public final class TextUnits {
    private TextUnits() {
    }

    public static long sp(int value) {
        return TextAppearance.sp(value);
    }
}
