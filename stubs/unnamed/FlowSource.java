package unnamed;

/**
 * Stand-in for kotlinx.coroutines' CoroutineContext under its shrunk name: its fold as ThreadContext uses it (AppUtils),
 * and the context awaitEachGesture checks (FlowSuspendLambda).
 */
interface FlowSource extends kotlin.coroutines.CoroutineContext {
    Object getLocalValue(LocalKey operation, Object initial);
}
