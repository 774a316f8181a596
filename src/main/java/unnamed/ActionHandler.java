/*
 * A gesture callback that ignores start, progress and cancel events and, when the gesture is
 * invoked, runs the callback held in its completion holder; it is created disabled.
 */
package unnamed;

public final class ActionHandler extends GestureCallback {
   public final CompletionHolder onCompletion;

   public ActionHandler(CompletionHolder onCompletion, HandlerTarget target) {
      this.onCompletion = onCompletion;
      this.target = target;
      this.enabled = false;
   }

   @Override
   public final void onCancelled() {
   }

   @Override
   public final void onInvoked() {
      this.onCompletion.callback.invoke();
   }

   @Override
   public final void onProgressed(GestureEvent event) {
   }

   @Override
   public final void onStarted(GestureEvent event) {
   }
}
