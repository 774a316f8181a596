package unnamed;

/**
 * Stand-in for Compose's Updater.set / reconcile and stringResource (merged here), plus an icon cache field
 * and SemanticsConfiguration.getOrNull.
 */
public final class ComposeNodeOps {
    private ComposeNodeOps() {
    }

    /** Icons.Filled.Share backing field */
    public static ImageVectorType cachedShareIcon;

    public static void set(UiNodeSetter setter, ComposerImpl composer, Object value) {
        composer.applyToNode(setter, value);
    }

    public static void reconcile(ComposerImpl composer, ReconcileBlock block) {
    }

    public static String stringResource(int id, ComposerImpl composer) {
        return Ui.string(composer, id);
    }

    public static String stringResource(int id, Object[] args, ComposerImpl composer) {
        return Ui.string(composer, id, args);
    }

    /** Compose UI's SemanticsConfiguration.getOrNull on a node's config (AutofillNotifier). */
    public static Object getOrNull(SemanticsConfigurationRef node, Object key) {
        return node.props.get(key);
    }
}
