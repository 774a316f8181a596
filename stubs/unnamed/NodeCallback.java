package unnamed;

/** Stand-in for Compose UI's ComposeUiNode.ApplyOnDeactivatedNodeAssertion / key-hash reconcile block (no effect). */
public final class NodeCallback implements HashSetter, NodeInit, NodeUpdater, KeyHashSetter, c5 {
    static final NodeCallback INSTANCE = new NodeCallback();

    private NodeCallback() {
    }
}
