package unnamed;

/** Stand-in for Compose foundation's Modifier.background and a material icon getter (placeholder). */
public final class DrawHelpers {
    private DrawHelpers() {
    }

    public static UiModifier background(Object modifier, long color, Object shape) {
        return Backgrounds.background(modifier, color, shape);
    }

    public static VectorIcon placeholderIcon() {
        return new VectorIcon("placeholder");
    }

    // Home screen: the top bar's logo (a placeholder icon).
    public static final kotlin.jvm.functions.Function2 topBarLogo = (composer, changed) -> {
        IconViews.icon(new VectorIcon("logo"), null, Sizes.size(EmptyModifier.Instance, 28f), 0x10L, (ComposerImpl) composer, 0, 0);
        return kotlin.Unit.INSTANCE;
    };
}
