package unnamed;

/** Stand-in for Compose UI's node setter type (NodeSetter implements it). */
public interface UiNodeSetter {
}
