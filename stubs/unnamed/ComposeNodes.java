package unnamed;

/** Stand-in for Compose UI's ComposeUiNode (ComposeLambda reads its Companion only for its class). */
public final class ComposeNodes {
    private ComposeNodes() {
    }

    public static final NodeFactory COMPANION = NodeFactory.INSTANCE;
}
