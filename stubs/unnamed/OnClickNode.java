package unnamed;

/** Stand-in for Compose UI's OnGloballyPositionedNode: holds the callback. */
public final class OnClickNode extends UiModifierNode {
    public ho0 onClick;
}
