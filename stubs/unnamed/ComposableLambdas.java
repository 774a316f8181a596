package unnamed;

/** Stand-in for Compose's rememberComposableLambda(key, tracked = true, block), and icon getters merged here. */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    /** material icon getters merged here (Icons.Filled.Close, Icons.Filled.Clear): placeholders */
    public static IconImage closeIcon() {
        return new VectorIcon("close");
    }

    public static VectorIcon clearIcon() {
        return new VectorIcon("clear");
    }

    public static ComposableLambda composableLambda(int key, Object block, ComposerImpl composer) {
        return lambda(key, block, composer);
    }

    public static ComposableLambda rememberComposableLambda(int key, Object block, ComposerImpl composer) {
        return lambda(key, block, composer);
    }

    public static ComposableLambda lambda(int key, Object block, ComposerImpl composer) {
        ComposableLambda lambda = composer.remember(() -> new ComposableLambda(key, block, true));
        // A changed block gets a new instance here, where Compose updates the remembered lambda in
        // place and keeps its identity.
        if (lambda.block != block) {
            lambda = new ComposableLambda(key, block, true);
            composer.updateSlot(lambda);
        }
        return lambda;
    }
}
