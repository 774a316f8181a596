package unnamed;

/** Stand-in for Compose's rememberComposableLambda(key, tracked = true, block). */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ComposableLambda composableLambda(int key, Object block, gp0 composer) {
        return lambda(key, block, composer);
    }

    public static ComposableLambda rememberComposableLambda(int key, Object block, gp0 composer) {
        return lambda(key, block, composer);
    }

    public static ComposableLambda lambda(int key, Object block, gp0 composer) {
        ComposableLambda lambda = composer.remember(() -> new ComposableLambda(key, block, true));
        if (lambda.block != block) {
            lambda = new ComposableLambda(key, block, true);
            composer.updateSlot(lambda);
        }
        return lambda;
    }
}
