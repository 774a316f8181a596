package unnamed;

/** Stand-in for Compose's Updater.set/reconcile and the resource readers (CryptoComposables' names). */
public final class NodeOps {
    private NodeOps() {
    }

    public static void set(NodeSetter setter, ComposerImpl composer, Object value) {
        composer.applyToNode(setter, value);
    }

    /**
     * This never runs the block, unlike Compose's reconcile, which runs it on the node.
     */
    public static void reapply(ComposerImpl composer, Object block) {
    }

    public static String stringResource(int id, ComposerImpl composer) {
        return Ui.string(composer, id);
    }

    public static String stringResourceWithArgs(int id, Object[] args, ComposerImpl composer) {
        return Ui.string(composer, id, args);
    }

    public static String pluralStringResource(int id, int count, Object[] args, ComposerImpl composer) {
        return Ui.plural(composer, id, count, args);
    }
}
