package unnamed;

/** Stand-in for Compose UI's ComposeUiNode.Companion (shrunk names: b constructor, e policy, d locals, f hash, g reconcile, c modifier). */
public final class uw {
    private uw() {
    }

    public static final NodeFactory b = NodeFactory.INSTANCE;
    public static final NodeSetter e = NodeSetters.setMeasurePolicy;
    public static final NodeSetter d = NodeSetters.setLocals;
    public static final NodeSetter f = NodeSetters.setKeyHash;
    public static final NodeCallback g = NodeCallback.INSTANCE;
    public static final NodeSetter c = NodeSetters.setModifier;
}
