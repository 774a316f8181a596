package unnamed;

/** Stand-in for Compose's rememberComposableLambda(key, tracked = true, block). */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static vv lambda(int key, Object block, gp0 composer) {
        vv lambda = composer.remember(() -> new vv(key, block, true));
        if (lambda.block != block) {
            lambda = new vv(key, block, true);
            composer.updateSlot(lambda);
        }
        return lambda;
    }
}
