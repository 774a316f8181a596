/*
 * Lifecycle observer callback that receives a lifecycle owner and one of its events.
 */
package unnamed;

public interface StateListener extends androidx.lifecycle.LifecycleObserver
{
    void onEvent(final androidx.lifecycle.LifecycleOwner source, final androidx.lifecycle.Lifecycle.Event event);
}
