package unnamed;

/** Stand-in for Play services' TaskCompletionSource and the task it completes. */
public class TaskCompletionSource {
    public final Task task = new Task();

    public void setException(Exception exception) {
        task.exception = exception;
        task.flush();
    }

    /** The task: its listener queue and the failure it completed with. */
    public static class Task {
        public final Object queue = new TaskQueue();
        public Exception exception;

        /** Runs the queued listeners. */
        public void flush() {
            ((TaskQueue) queue).runAll();
        }
    }
}
