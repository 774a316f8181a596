package unnamed;

/** Stand-in for Compose UI's key-hash reconcile block type (NodeCallback implements it). */
public interface ReconcileBlock {
}
