package unnamed;

/** Stand-in for androidx lifecycle's LifecycleRegistry; it tracks nothing. */
public class LifecycleRegistry {
    public final Object owner;

    public LifecycleRegistry(Object owner, boolean enforceMainThread) {
        this.owner = owner;
    }
}
