package unnamed;

/** Stand-in for material3's Icon(imageVector, contentDescription, modifier, tint): a placeholder view. */
public final class IconComposables {
    private IconComposables() {
    }

    public static void Icon(VectorIcon icon, String contentDescription, Object modifier, long tint, ComposerImpl composer, int changed, int defaults) {
        icon(icon, contentDescription, (UiModifier) modifier, tint, composer, changed, defaults);
    }

    /**
     * The icon and tint are ignored, unlike material3's Icon, which draws the tinted vector.
     */
    public static void icon(VectorIcon icon, String contentDescription, Object modifier, long tint, ComposerImpl composer, int changed, int defaults) {
        Icons.placeholder(composer, contentDescription, (defaults & 4) != 0 ? EmptyModifier.Instance : Mods.of(modifier));
    }
}
