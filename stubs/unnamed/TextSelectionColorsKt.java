package unnamed;

/** Stand-in for Compose foundation's LocalTextSelectionColors. */
public final class TextSelectionColorsKt {
    private TextSelectionColorsKt() {
    }

    /**
     * The default holds no handle or background colour, unlike Compose's default selection
     * colours.
     */
    public static final LocalKey localTextSelectionColors = new LocalKey(c -> TextSelectionColors.DEFAULT);
}
