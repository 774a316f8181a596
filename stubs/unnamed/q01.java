package unnamed;

/** Stand-in for Compose effects and Kotlin helpers the shrinker merged here (shrunk names). */
public final class q01 {
    private q01() {
    }

    /** createCompositionCoroutineScope: the scope rememberCoroutineScope's inlined remember stores (the caller remembers it) */
    public static TaskScope H(gp0 composer) {
        return new TaskScope();
    }

    /** LaunchedEffect(key) { block } */
    public static void l(kotlin.jvm.functions.Function2 block, gp0 composer, Object key) {
        Ui.launchedEffect(composer, block, key);
    }

    /** Intrinsics.areEqual */
    public static boolean w(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    /** throwUninitializedPropertyAccessException(name) */
    public static void n0(String name) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + name + " has not been initialized");
    }
}
