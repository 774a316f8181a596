package unnamed;

/** Stand-in for Compose's rememberComposableLambda (CryptoComposables' name). */
public final class Lambdas {
    private Lambdas() {
    }

    public static ComposableLambda rememberLambda(int key, Object block, gp0 composer) {
        return ComposableLambdas.lambda(key, block, composer);
    }
}
