/*
 * Exposes shared node factory, setter and callback instances as constants.
 */
package unnamed;

/** Stand-in for Compose UI's ComposeUiNode.Companion (constructor and setters), HomeScreenKt's spelling. */
public final class Updaters {
    private Updaters() {
    }

    public static final NodeFactory NODE_FACTORY = NodeFactory.INSTANCE;
    public static final NodeSetter MEASURE_POLICY = NodeSetters.setMeasurePolicy;
    public static final NodeSetter LOCAL_MAP = NodeSetters.setLocals;
    public static final NodeSetter COMPOSITE_KEY_HASH = NodeSetters.setKeyHash;
    public static final NodeSetter MODIFIER = NodeSetters.setModifier;
    public static final NodeCallback INIT = NodeCallback.INSTANCE;
}
