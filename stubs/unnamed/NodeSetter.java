package unnamed;

/**
 * Stand-in for Compose UI's ComposeUiNode setters (SetMeasurePolicy, SetResolvedCompositionLocals,
 * SetCompositeKeyHash, SetModifier): role says which one. The stand-in acts on the measure policy
 * (which view the node is) and the modifier.
 */
public final class NodeSetter implements UiNodeSetter {
    static final int MEASURE_POLICY = 0;
    static final int LOCALS = 1;
    static final int KEY_HASH = 2;
    static final int MODIFIER = 3;

    final int role;

    NodeSetter(int role) {
        this.role = role;
    }
}
