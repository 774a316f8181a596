package unnamed;

/** Stand-in for a Compose UI node base (shrunk name m23; exact class unclear), as ChildNode extends it. */
public class m23 {
    public m23() {
    }

    public m23(d33 source) {
    }
}
