package unnamed;

/** Stand-in for Compose's applier check (Nodes.Applier is read only for its class). */
public final class Nodes {
    private Nodes() {
    }

    public static final Object Applier = new Object();
}
