package unnamed;

/** Stand-in for Compose foundation's RowScope (ComposeLambda's name; RowScopes implements it). */
public interface FlowScope {
}
