package unnamed;

/** Stand-in for Compose UI's ModifierNodeElement (shrunk name): f() creates the node, g(node) updates it. */
public abstract class mg1 {
    public abstract hg1 f();

    public abstract void g(hg1 node);
}
