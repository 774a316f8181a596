package unnamed;

import java.util.HashMap;

/**
 * Stand-in for Compose's snapshot globals: the lock, the open id set, the current snapshot per
 * thread and the pinning table (handles to pinned ids). The stand-in runtime itself takes no
 * snapshots.
 */
public final class SnapshotGlobals {
    private SnapshotGlobals() {
    }

    public static final Object lock = new Object();
    public static SnapshotIds openIds = SnapshotIds.EMPTY;
    public static final SnapshotThreadLocal current = new SnapshotThreadLocal();
    public static final Pins pins = new Pins();

    public static void releasePin(int handle) {
        synchronized (lock) {
            pins.remove(handle);
        }
    }

    /** Stand-in for SnapshotDoubleIndexHeap: add returns a handle for the pinned id. */
    public static final class Pins {
        private final HashMap<Integer, Long> pinned = new HashMap<>();
        private int next;

        public int add(long id) {
            int handle = next++;
            pinned.put(handle, id);
            return handle;
        }

        void remove(int handle) {
            pinned.remove(handle);
        }
    }
}
