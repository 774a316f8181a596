package unnamed;

/** Stand-in for Compose foundation's ColumnScopeInstance (the receiver of column content). */
public final class ColumnScopeInstance implements PanelScope {
    public static final ColumnScopeInstance INSTANCE = new ColumnScopeInstance();

    private ColumnScopeInstance() {
    }
}
