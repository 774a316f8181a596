package unnamed;

/** Stand-in for Compose UI's ComposeUiNode.Companion (AppUtils' spelling). */
public final class ComposeUiNode {
    private ComposeUiNode() {
    }

    public static final NodeFactory CONSTRUCTOR = NodeFactory.INSTANCE;
    public static final NodeSetter SET_MEASURE_POLICY = NodeSetters.setMeasurePolicy;
    public static final NodeSetter SET_LOCAL_MAP = NodeSetters.setLocals;
    public static final NodeSetter SET_COMPOSITE_KEY_HASH = NodeSetters.setKeyHash;
    public static final NodeCallback APPLY_KEY_HASH = NodeCallback.INSTANCE;
    public static final NodeSetter SET_MODIFIER = NodeSetters.setModifier;
}
