package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

/**
 * Launched once when the tunnel state is set up: the service-start supervisor, and the
 * split-tunnel watcher that rebuilds the interface when the bypassed apps change.
 */
class StartupTask(private val kind: Int, private val unused: Any?, private val arity: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch { VpnServiceStarter.run() }
        AppDependencies.serverRepo.splitTunnelEnabledFlow.drop(1).collect(SplitTunnelRevisionUpdater.INSTANCE)
    }
}
