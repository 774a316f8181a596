package unnamed;

/** Stand-in for the recover screen's code field lambdas that the shrinker merged here. */
public final class CodeFieldLambdas {
    private CodeFieldLambdas() {
    }

    /** The code field's label and placeholder lambdas; the stand-in field shows neither (login screen helper). */
    public static final ComposableLambda codeFieldLabel = new ComposableLambda(-5, (Action2) (composer, changed) -> kotlin.Unit.INSTANCE, false);
    public static final ComposableLambda codeFieldPlaceholder = new ComposableLambda(-6, (Action2) (composer, changed) -> kotlin.Unit.INSTANCE, false);
}
