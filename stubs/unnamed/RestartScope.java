package unnamed;

/**
 * Stand-in for Compose's RecomposeScopeImpl, returned by endRestartGroup. The stand-in recomposes
 * from the root, so the restart block is kept but not needed.
 */
public final class RestartScope extends ScopeUpdate {
}
