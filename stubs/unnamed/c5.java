package unnamed;

/** Stand-in for Compose UI's key-hash reconcile block type (shrunk name; NodeCallback implements it). */
public interface c5 {
}
