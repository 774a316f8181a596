package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** Daemon threads for ApiConnector: kind 0 runs core start/stop work, kind 1 the idle timer. */
public final class ConnectorThreadFactory implements ThreadFactory {
    private final int kind;
    private final AtomicInteger count = new AtomicInteger();

    public ConnectorThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, (kind == 0 ? "api-connector-" : "api-connector-timer-") + count.incrementAndGet());
        thread.setDaemon(true);
        return thread;
    }
}
