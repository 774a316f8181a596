package unnamed;

/** Stand-in for Compose UI's ModifierNodeElement: create() makes the node, update(node) updates it. */
public abstract class ModifierNodeElement {
    public abstract UiModifierNode create();

    public abstract void update(UiModifierNode node);
}
