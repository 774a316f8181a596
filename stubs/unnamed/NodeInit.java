package unnamed;

/** Stand-in for Compose UI's node init block type (NodeCallback implements it). */
public interface NodeInit {
}
