package unnamed;

/** Stand-in for androidx lifecycle's LifecycleRegistry (shrunk name z71); it tracks nothing. */
public class z71 {
    public final Object owner;

    public z71(Object owner, boolean enforceMainThread) {
        this.owner = owner;
    }
}
