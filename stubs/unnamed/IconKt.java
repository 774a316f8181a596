package unnamed;

/** Stand-in for material3's Icon (LoginScreens' name): a placeholder view. */
public final class IconKt {
    private IconKt() {
    }

    public static void icon(VectorIcon icon, String contentDescription, Object modifier, long tint, ComposerImpl composer, int changed, int defaults) {
        Icons.placeholder(composer, contentDescription, (defaults & 4) != 0 || modifier == null ? EmptyModifier.Instance : (UiModifier) modifier);
    }

    /** Icon(ImageVector, ...) for an icon typed by its image interface (the login screen's close icon). */
    public static void icon(IconImage icon, String contentDescription, Object modifier, long tint, ComposerImpl composer, int changed, int defaults) {
        icon((VectorIcon) icon, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
