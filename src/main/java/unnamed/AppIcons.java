package unnamed;

/**
 * The split-tunnel screen's app icon and the home screen's row of them. The shrinker merged
 * painterResource and material icon getters into this class; they stand in stubs/ (IconResources).
 */
public final class AppIcons extends IconResources {
    private AppIcons() {
    }

    // split-tunnel screen: the app's launcher icon beside its row (AppIconImage(packageName, modifier, size, corner)); a placeholder
    public static void AppIconImage(String packageName, Object modifier, float size, float corner, ComposerImpl composer, int changed) {
        Icons.placeholder(composer, null, SizeModifiers.size(EmptyModifier.Instance, size == 0.0f ? 36.0f : size));
    }

    // Home screen: the split-tunnel tile's row of app icons (placeholders), at most maxIcons.
    public static void row(java.util.List apps, Object modifier, int maxIcons, float size, long tint, ComposerImpl composer, int changed) {
        for (int i = 0; i < Math.min(maxIcons, apps.size()); i++) {
            IconViews.icon(new VectorIcon("app"), null, Sizes.size(Mods.of(modifier), size), tint, composer, 0, 0);
        }
    }
}
