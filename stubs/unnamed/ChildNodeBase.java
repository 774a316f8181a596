package unnamed;

/** Stand-in for a Compose UI node base (exact class unclear), as ChildNode extends it. */
public class ChildNodeBase {
    public ChildNodeBase() {
    }

    public ChildNodeBase(ChildNodeSource source) {
    }
}
