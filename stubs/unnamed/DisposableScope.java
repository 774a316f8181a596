package unnamed;

/** Stand-in for Compose's DisposableEffectScope: onDispose(block) returns the block to run on dispose. */
public final class DisposableScope {
    public static final DisposableScope INSTANCE = new DisposableScope();

    private DisposableScope() {
    }

    public kotlin.jvm.functions.Function0 onDispose(kotlin.jvm.functions.Function0 block) {
        return block;
    }
}
