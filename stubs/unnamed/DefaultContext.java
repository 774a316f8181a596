package unnamed;

/** Stand-in for Compose UI's ComposeUiNode.Constructor type (NodeFactory implements it). */
public interface DefaultContext {
    /** The default-value factory TextInputSessions passes to its composition local (no factory in the stand-in). */
    DefaultContext INSTANCE = null;
}
