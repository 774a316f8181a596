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
    public static TaskScope rememberScope(ComposerImpl composer) {
        return new TaskScope();
    }

    public static void launchEffect(kotlin.jvm.functions.Function2 block, ComposerImpl composer, Object key) {
        Ui.launchedEffect(composer, block, key);
    }

    public static void disposableEffect(Object key, kotlin.jvm.functions.Function1 effect, ComposerImpl composer) {
        Ui.disposableEffect(composer, key, effect, DisposableScope.INSTANCE);
    }

    // AppUtils' spellings
    public static void set(NodeSetter setter, ComposerImpl composer, Object value) {
        composer.applyToNode(setter, value);
    }

    public static void applyKeyHash(ComposerImpl composer, Object block) {
    }

    public static String stringResource(int id, ComposerImpl composer) {
        return Ui.string(composer, id);
    }

    public static void setKeyHashAndApply(int hash, ComposerImpl composer, NodeSetter setter, ComposerImpl same, NodeCallback callback) {
        composer.applyToNode(setter, hash);
    }

    public static void endNodeWithSpacer(ComposerImpl composer, boolean isNode, Object modifier, float height, ComposerImpl same) {
        composer.endGroupImpl();
        Spacers.spacer(composer, SizeModifiers.height(modifier, height));
    }

    public static String stringResourceGroup(ComposerImpl composer, int key, int resId, ComposerImpl same, boolean unused) {
        composer.startGroupImpl(key, false);
        String text = composer.context.getString(resId);
        composer.endGroupImpl();
        return text;
    }
}
