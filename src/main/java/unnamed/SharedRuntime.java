/*
 * Process-wide task executor, created lazily by the first getInstance call, with its own default
 * task runner and a shared tagged executor.
 */
package unnamed;

public final class SharedRuntime extends TaskExecutorBase {
   public static volatile SharedRuntime instance;
   public static final TaggedExecutor defaultCallback = new TaggedExecutor(0);
   public final DefaultTaskRunner state = new DefaultTaskRunner();

   // Lazily created singleton (double-checked locking).
   public static SharedRuntime getInstance() {
      if (instance != null) {
         return instance;
      }
      // Because the field is volatile and is checked a second time under the class lock,
      // concurrent first callers all get the same instance.
      synchronized (SharedRuntime.class) {
         if (instance == null) {
            instance = new SharedRuntime();
         }
      }
      return instance;
   }
}
