package unnamed;

/**
 * Stand-in for the Compose helpers the shrinker outlined into one class: set key hash and
 * reconcile, end a node and add a spacer, a string resource inside its own replaceable group.
 */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static void setKeyHashAndApply(int hash, gp0 composer, NodeSetter setter, gp0 same, NodeCallback callback) {
        composer.applyToNode(setter, hash);
    }

    public static void endNodeWithSpacer(gp0 composer, boolean isNode, UiModifier modifier, float height, gp0 same) {
        composer.endGroupImpl();
        Spacers.spacer(composer, SizeModifiers.height(modifier, height));
    }

    public static String stringResourceGroup(gp0 composer, int key, int resId, gp0 same, boolean unused) {
        composer.startGroupImpl(key, false);
        String text = composer.context.getString(resId);
        composer.endGroupImpl();
        return text;
    }
}
