package unnamed;

/** Stand-in for Compose UI's ComposeUiNode.Companion (constructor and setters), SignOutDialogContent's spelling. */
public final class NodeSetters {
    private NodeSetters() {
    }

    public static final NodeFactory nodeFactory = NodeFactory.INSTANCE;
    public static final NodeSetter setMeasurePolicy = new NodeSetter(NodeSetter.MEASURE_POLICY);
    public static final NodeSetter setLocals = new NodeSetter(NodeSetter.LOCALS);
    public static final NodeSetter setKeyHash = new NodeSetter(NodeSetter.KEY_HASH);
    public static final NodeSetter setModifier = new NodeSetter(NodeSetter.MODIFIER);
    /**
     * These blocks are the memberless NodeCallback, so they do nothing, unlike Compose's, which
     * write the node's composite key hash.
     */
    public static final NodeCallback onReuse = NodeCallback.INSTANCE;

    // LoginScreens' spellings (ComposeLambda's are in NodeFactories)
    public static final NodeFactory Constructor = NodeFactory.INSTANCE;
    public static final NodeSetter SetMeasure = setMeasurePolicy;
    public static final NodeSetter SetLocals = setLocals;
    public static final NodeSetter SetHash = setKeyHash;
    public static final NodeSetter SetModifier = setModifier;
    public static final NodeCallback SetInit = NodeCallback.INSTANCE;
}
