package unnamed;

/** Stand-in for Compose foundation's TextSelectionColors. */
public final class TextSelectionColors {
    static final TextSelectionColors DEFAULT = new TextSelectionColors();
}
