package unnamed;

import java.util.concurrent.Executor;

/** Stand-in for a Play services task listener that runs its callback on an executor. */
public final class ExecutorRunnable implements Runnable {
    public final Executor executor;
    public final Object callback;

    public ExecutorRunnable(Executor executor, Object callback) {
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (callback instanceof Runnable) {
            executor.execute((Runnable) callback);
        }
    }
}
