package unnamed;

/** Stand-in for Compose foundation's RowScopeInstance (the receiver of button and row content). */
public final class RowScopes implements FlowScope {
    public static final RowScopes INSTANCE = new RowScopes();

    private RowScopes() {
    }
}
