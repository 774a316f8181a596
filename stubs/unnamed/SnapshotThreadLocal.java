package unnamed;

/** Stand-in for Compose's SnapshotThreadLocal: a per-thread value. */
public final class SnapshotThreadLocal {
    private final ThreadLocal<Object> value = new ThreadLocal<>();

    public Object get() {
        return value.get();
    }

    public void set(Object v) {
        value.set(v);
    }
}
