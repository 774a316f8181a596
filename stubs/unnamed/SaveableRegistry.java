package unnamed;

/** Stand-in for Compose's SaveableStateRegistry. */
public interface SaveableRegistry extends SavedStateStorage {
}
