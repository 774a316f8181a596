package unnamed;

/** Stand-in for Compose's LaunchedEffect, DisposableEffect and SideEffect (LoginScreens' and AppUtils' names), and areEqual. */
public final class ComposablesKt {
    private ComposablesKt() {
    }

    public static void LaunchedEffect(kotlin.jvm.functions.Function2 block, gp0 composer, Object key) {
        Ui.launchedEffect(composer, block, key);
    }

    public static void DisposableEffect(Object key, kotlin.jvm.functions.Function1 effect, gp0 composer) {
        Ui.disposableEffect(composer, key, effect, DisposableScope.INSTANCE);
    }

    /** Intrinsics.areEqual, merged here */
    public static boolean areEqual(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    public static void SideEffect(kotlin.jvm.functions.Function0 effect, gp0 composer) {
        Ui.sideEffect(composer, effect);
    }

    // AppUtils' library pieces: CompositionLocalMap.read, and Kotlin's compareValues
    public static Object readLocal(CompositionLocalMap map, LocalKeyRef key) {
        return key.defaultValue;
    }

    public static int compareValues(int a, int b) {
        return Integer.compare(a, b);
    }
}
