package unnamed;

/** Stand-in for a library interface (shrunk name gg1; exact type unclear) that ScopeOwner extends. */
public interface gg1 {
}
