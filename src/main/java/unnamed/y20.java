package unnamed;

/** The restart block's shrunk name as the loyalty screen uses it (kinds 14-16); see RecomposeBlock. */
public final class y20 extends RecomposeBlock {
    public y20(int changed, int kind) {
        super(changed, kind);
    }
}
