package unnamed;

public class ChildNode extends m23 {
    /**
     * Both constructors defer to m23; this class adds nothing.
     */
    public ChildNode(d33 source) {
        super(source);
    }

    public ChildNode() {
    }
}
