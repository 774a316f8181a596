package unnamed;

/**
 * Stand-in for the static suspend function SuspendContinuation belongs to (a Compose pointer-input
 * helper, exact one unclear). The stand-in runtime delivers no pointer input, so it stays suspended.
 */
public final class Pipeline {
    private Pipeline() {
    }

    public static Object awaitPointerInput(Object scope, long pointerId, kotlin.coroutines.Continuation<?> continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
