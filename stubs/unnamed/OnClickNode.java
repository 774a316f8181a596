package unnamed;

/** Stand-in for Compose UI's OnGloballyPositionedNode: holds the callback. */
public final class OnClickNode extends UiModifierNode {
    public kotlin.jvm.functions.Function1 onClick;
}
