package unnamed;

/** Stand-in for Compose UI's Modifier.Node: the stand-in attaches no nodes. */
public abstract class UiModifierNode {
}
