package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Stand-in helper for Compose's collectAsState: collects a flow in the given scope, handing each
 * value to sink (a flow's collect can't be written from Java).
 */
object EffectsSupport {
    @JvmStatic
    fun collectInto(flow: Flow<Any?>, scope: CoroutineScope, sink: (Any?) -> Unit): Job =
        scope.launch { flow.collect { sink(it) } }
}
