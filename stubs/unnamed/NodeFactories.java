package unnamed;

/** Stand-in for Compose UI's ComposeUiNode.Companion (ComposeLambda's spelling). */
public final class NodeFactories {
    private NodeFactories() {
    }

    public static final NodeFactory CONSTRUCTOR = NodeFactory.INSTANCE;
    public static final NodeSetter SET_POLICY = NodeSetters.setMeasurePolicy;
    public static final NodeSetter SET_LOCALS = NodeSetters.setLocals;
    public static final NodeSetter SET_HASH = NodeSetters.setKeyHash;
    public static final NodeSetter SET_MODIFIER = NodeSetters.setModifier;
    /**
     * NodeCallback has no members, so this block does nothing, unlike Compose's, which writes the
     * key hash to the node.
     */
    public static final NodeCallback ON_ATTACH = NodeCallback.INSTANCE;
}
