package unnamed;

public class ChildNode extends ChildNodeBase {
    /**
     * Both constructors defer to ChildNodeBase; this class adds nothing.
     */
    public ChildNode(d33 source) {
        super(source);
    }

    public ChildNode() {
    }
}
