package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for kotlinx.coroutines' withContext under AuthedClient's name, and the one body behind its other names
 * (Coroutines.withContext, SuspendSupport.withContext, ContextRunner.runWith).
 */
public final class CoroutineHelpers {
    private CoroutineHelpers() {
    }

    @SuppressWarnings("unchecked")
    public static Object runInContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(context, block, continuation);
    }
}
