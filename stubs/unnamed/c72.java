package unnamed;

/** Stand-in for Compose's SaveableStateRegistry (shrunk name c72). */
public interface c72 extends SavedStateStorage {
}
