package unnamed;

/** Stand-in for Compose UI's ComposeUiNode.Constructor (the view is made when the policy is set). */
public final class NodeFactory implements DefaultContext, ComposeUiNodeConstructor {
    static final NodeFactory INSTANCE = new NodeFactory();

    private NodeFactory() {
    }
}
