package unnamed;

/** Stand-in for material3's Icon: a placeholder view. */
public final class MaterialIconKt {
    private MaterialIconKt() {
    }

    /**
     * Ignores icon and tint; Compose draws the tinted vector.
     */
    public static void icon(ImageVectorType icon, String contentDescription, Object modifier, long tint, ComposerImpl composer, int changed, int defaults) {
        Icons.placeholder(composer, contentDescription, (defaults & 4) != 0 || modifier == null ? EmptyModifier.Instance : (UiModifier) modifier);
    }
}
