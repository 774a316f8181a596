package unnamed;

/** Stand-in for the holder of the callback ActionHandler runs when the gesture completes. */
public class CompletionHolder {
    public kotlin.jvm.functions.Function0<?> callback;
}
