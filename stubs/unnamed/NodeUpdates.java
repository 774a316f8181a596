package unnamed;

/** Stand-in for Compose's Updater.set / Updater.reconcile on the node now open. */
public final class NodeUpdates {
    private NodeUpdates() {
    }

    public static void set(NodeSetter setter, ComposerImpl composer, Object value) {
        composer.applyToNode(setter, value);
    }

    public static void apply(ComposerImpl composer, NodeCallback callback) {
    }
}
