package unnamed;

/** Stand-in for Compose UI's OnGloballyPositionedNode: holds the callback. */
public final class OnClickNode extends hg1 {
    public ho0 onClick;
}
