/*
 * Queued listeners run once, then are dropped.
 */
package unnamed;

import java.util.ArrayList;

/** Stand-in for Play services' task listener queue. */
public class TaskQueue {
    private final ArrayList<Runnable> pending = new ArrayList<>();

    public void add(Runnable listener) {
        pending.add(listener);
    }

    public void runAll() {
        ArrayList<Runnable> listeners = new ArrayList<>(pending);
        pending.clear();
        for (Runnable listener : listeners) {
            listener.run();
        }
    }
}
