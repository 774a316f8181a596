package unnamed;

/** Stand-in for androidx savedstate's SavedStateRegistryOwner. */
public interface SavedStateRegistryOwner {
    MergedKindHolder getSavedStateRegistry();

    LifecycleRegistry getLifecycle();
}
