package unnamed;

/** Stand-in for Compose animation's EnterExitTransitionModifierNode: the enter and exit transitions it animates. */
public final class EnterExitNode {
    public EnterSpec enter;
    public ExitSpec exit;

    public EnterExitNode(EnterSpec enter, ExitSpec exit) {
        this.enter = enter;
        this.exit = exit;
    }
}
