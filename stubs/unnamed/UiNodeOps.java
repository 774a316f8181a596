package unnamed;

/** Stand-in for Compose UI's ComposeUiNode.Companion (CryptoComposables' spelling). */
public final class UiNodeOps {
    private UiNodeOps() {
    }

    public static final NodeFactory nodeFactory = NodeFactory.INSTANCE;
    public static final NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
    public static final NodeSetter setLocalMap = NodeSetters.setLocals;
    public static final NodeSetter setCompositeKeyHash = NodeSetters.setKeyHash;
    public static final NodeCallback reapplyCompositeKey = NodeCallback.INSTANCE;
    public static final NodeSetter setModifier = NodeSetters.setModifier;
}
