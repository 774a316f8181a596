package unnamed;

public class ChildNode extends ChildNodeBase {
    /**
     * Both constructors defer to ChildNodeBase; this class adds nothing.
     */
    public ChildNode(ChildNodeSource source) {
        super(source);
    }

    public ChildNode() {
    }
}
