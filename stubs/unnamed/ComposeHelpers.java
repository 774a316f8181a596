package unnamed;

/**
 * Stand-in for the Compose helpers the shrinker outlined into one class: set key hash and
 * reconcile, end a node and add a spacer, a string resource inside its own replaceable group;
 * and rememberCoroutineScope, LaunchedEffect and DisposableEffect under ComposeLambda's names.
 */
public class ComposeHelpers {
    protected ComposeHelpers() {
    }

    /** The scope rememberCoroutineScope keeps: cancelled when its slot leaves the composition. */
    public static TaskScope rememberScope(gp0 composer) {
        return new TaskScope();
    }

    public static void launchEffect(kotlin.jvm.functions.Function2 block, gp0 composer, Object key) {
        Ui.launchedEffect(composer, block, key);
    }

    public static void disposableEffect(Object key, kotlin.jvm.functions.Function1 effect, gp0 composer) {
        Ui.disposableEffect(composer, key, effect, DisposableScope.INSTANCE);
    }

    // AppUtils' spellings
    public static void set(NodeSetter setter, gp0 composer, Object value) {
        composer.applyToNode(setter, value);
    }

    public static void applyKeyHash(gp0 composer, Object block) {
    }

    public static String stringResource(int id, gp0 composer) {
        return Ui.string(composer, id);
    }

    public static void setKeyHashAndApply(int hash, gp0 composer, NodeSetter setter, gp0 same, NodeCallback callback) {
        composer.applyToNode(setter, hash);
    }

    public static void endNodeWithSpacer(gp0 composer, boolean isNode, Object modifier, float height, gp0 same) {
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
