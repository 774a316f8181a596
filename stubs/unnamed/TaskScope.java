package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Stand-in for Compose's rememberCoroutineScope scope: main-thread coroutines, cancelled when the
 * slot holding it leaves the composition.
 */
public final class TaskScope implements CoroutineScope, ComposerImpl.Forgettable {
    private final CoroutineScope scope = CoroutineScopeKt.MainScope();

    @Override
    public CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }

    @Override
    public void forget() {
        CoroutineScopeKt.cancel(scope, null);
    }
}
