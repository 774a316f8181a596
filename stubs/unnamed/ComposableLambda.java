package unnamed;

/** Stand-in for Compose's ComposableLambda (the type rememberComposableLambda returns). */
public class ComposableLambda extends ComposableLambdaImpl {
    public ComposableLambda(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
