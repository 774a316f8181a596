package unnamed;

/** Stand-in for Compose UI's ComposeUiNode.Constructor type (NodeFactory implements it). */
public interface ComposeUiNodeConstructor {
}
