package unnamed;

/** Stand-in for Compose's StateObject (what a snapshot records as modified). */
public interface StateEntry {
}
