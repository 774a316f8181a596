package unnamed;

/** Stand-in for Compose's SaveableStateRegistry.Entry: unregisters a value provider. */
public interface SavedStateRegistration {
    void unregister();
}
