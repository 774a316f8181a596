package unnamed;

/** Stand-in for Compose's rememberComposableLambda (shrunk name). */
public final class j43 {
    private j43() {
    }

    public static ComposableLambda v(int key, Object block, gp0 composer) {
        return ComposableLambdas.lambda(key, block, composer);
    }
}
