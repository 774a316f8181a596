package unnamed;

/**
 * Stand-in for a back-gesture callback base (androidx activity's OnBackPressedCallback shape:
 * started, progressed, invoked, cancelled), as ActionHandler extends it.
 */
public abstract class GestureCallback {
    public HandlerTarget target;
    public boolean enabled;

    public abstract void onCancelled();

    public abstract void onInvoked();

    public abstract void onProgressed(GestureEvent event);

    public abstract void onStarted(GestureEvent event);
}
