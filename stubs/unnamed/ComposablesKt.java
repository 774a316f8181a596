package unnamed;

/**
 * Stand-in for Compose's LaunchedEffect, DisposableEffect and SideEffect (LoginScreens' and AppUtils' names);
 * also Retrofit's annotation check.
 */
public final class ComposablesKt {
    private ComposablesKt() {
    }

    public static void LaunchedEffect(kotlin.jvm.functions.Function2 block, ComposerImpl composer, Object key) {
        Ui.launchedEffect(composer, block, key);
    }

    public static void DisposableEffect(Object key, kotlin.jvm.functions.Function1 effect, ComposerImpl composer) {
        Ui.disposableEffect(composer, key, effect, DisposableScope.INSTANCE);
    }

    public static void SideEffect(kotlin.jvm.functions.Function0 effect, ComposerImpl composer) {
        Ui.sideEffect(composer, effect);
    }

    // AppUtils' library piece: CompositionLocalMap.read
    public static Object readLocal(CompositionLocalMap map, LocalKeyRef key) {
        return key.defaultValue;
    }

    // Retrofit's annotation check, merged here (ExecutorCallAdapterFactory).
    public static boolean isAnnotationPresent(java.lang.annotation.Annotation[] annotations, Class<? extends java.lang.annotation.Annotation> cls) {
        for (java.lang.annotation.Annotation annotation : annotations) {
            if (cls.isInstance(annotation)) {
                return true;
            }
        }
        return false;
    }
}
