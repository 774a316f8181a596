package unnamed;

public interface StateListener extends BaseListener
{
    /**
     * Receives each event together with its context in a single call.
     */
    void onEvent(final Event event, final EventContext context);
}
