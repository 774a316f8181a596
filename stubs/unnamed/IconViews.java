package unnamed;

/** Stand-in for material3's Icon (HomeScreenKt's and ComposeLambda's name): a placeholder view. */
public final class IconViews {
    private IconViews() {
    }

    public static void icon(VectorIcon icon, String contentDescription, Object modifier, long tint, ComposerImpl composer, int changed, int defaults) {
        IconComposables.icon(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
