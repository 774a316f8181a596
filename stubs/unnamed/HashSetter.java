package unnamed;

/** Stand-in for Compose UI's node init / key-hash reconcile block type (NodeCallback implements it). */
public interface HashSetter {
}
