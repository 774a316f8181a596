package unnamed;

import java.util.concurrent.Executor;

/** Stand-in for Play services' TaskExecutors.zza (runs callbacks on the calling thread). */
public final class TaskUtils {
    private TaskUtils() {
    }

    public static final Executor executor = Runnable::run;
}
