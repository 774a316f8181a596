package unnamed;

/** Stand-in for Compose's rememberComposableLambda (CryptoComposables' name). */
public final class Lambdas {
    private Lambdas() {
    }

    public static ComposableLambda rememberLambda(int key, Object block, ComposerImpl composer) {
        return ComposableLambdas.lambda(key, block, composer);
    }
}
