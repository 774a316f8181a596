package unnamed;

/** Stand-in for Compose UI's ComposeUiNode.Constructor type (shrunk name; NodeFactory implements it). */
public interface ox {
}
