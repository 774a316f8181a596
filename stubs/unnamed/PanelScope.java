package unnamed;

/** Stand-in for Compose foundation's ColumnScope (ComposeLambda's name; ColumnScopeInstance implements it). */
public interface PanelScope {
}
