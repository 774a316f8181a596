package unnamed;

/** Stand-in for Compose geometry's Float.toStringAsFixed(1) and rememberComposableLambda (merged here). */
public final class FloatFormatter {
    private FloatFormatter() {
    }

    /** rememberComposableLambda, merged here by the shrinker */
    public static ComposableLambdaImpl composableLambda(int key, Object block, ComposerImpl composer) {
        return ComposableLambdas.lambda(key, block, composer);
    }

    public static String format(float value) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return String.valueOf(value);
        }
        return String.valueOf(Math.round(value * 10f) / 10f);
    }
}
