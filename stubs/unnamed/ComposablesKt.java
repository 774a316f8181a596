package unnamed;

/**
 * Stand-in for Compose's LaunchedEffect, DisposableEffect and SideEffect (LoginScreens' and AppUtils' names), and areEqual;
 * also Retrofit's CallAdapter.Factory type helpers.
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

    /** Intrinsics.areEqual, merged here */
    public static boolean areEqual(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    public static void SideEffect(kotlin.jvm.functions.Function0 effect, ComposerImpl composer) {
        Ui.sideEffect(composer, effect);
    }

    // AppUtils' library pieces: CompositionLocalMap.read, and Kotlin's compareValues
    public static Object readLocal(CompositionLocalMap map, LocalKeyRef key) {
        return key.defaultValue;
    }

    public static int compareValues(int a, int b) {
        return Integer.compare(a, b);
    }

    // Retrofit's CallAdapter.Factory type helpers, merged here (ExecutorCallAdapterFactory).
    public static Class<?> getRawType(java.lang.reflect.Type type) {
        return RetrofitTypes.rawType(type);
    }

    public static java.lang.reflect.Type getParameterUpperBound(int index, java.lang.reflect.ParameterizedType type) {
        return RetrofitTypes.upperBound(index, type);
    }

    public static boolean isAnnotationPresent(java.lang.annotation.Annotation[] annotations, Class<? extends java.lang.annotation.Annotation> cls) {
        for (java.lang.annotation.Annotation annotation : annotations) {
            if (cls.isInstance(annotation)) {
                return true;
            }
        }
        return false;
    }

    /** Opens CallAdapter.Factory's protected static helpers. */
    private abstract static class RetrofitTypes extends retrofit2.CallAdapter.Factory {
        static Class<?> rawType(java.lang.reflect.Type type) {
            return getRawType(type);
        }

        static java.lang.reflect.Type upperBound(int index, java.lang.reflect.ParameterizedType type) {
            return getParameterUpperBound(index, type);
        }
    }
}
