package unnamed;

/** Stand-in for the block Compose UI runs on a node at init / key-hash reconcile (SetCompositeKeyHash's companion); no effect here. */
public final class NodeCallback implements HashSetter, NodeInit, NodeUpdater, KeyHashSetter, ReconcileBlock {
    static final NodeCallback INSTANCE = new NodeCallback();

    private NodeCallback() {
    }
}
