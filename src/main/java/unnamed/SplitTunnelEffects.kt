package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The split-tunnel screen's LaunchedEffect(Unit) (kind 1): runs the caller's loadApps once, off the
 * main thread, since refreshing the installed apps reads the package manager and the database.
 */
class LoadAppsEffect(
    private val loadApps: Provider,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) { loadApps.invoke() }
    }
}

/**
 * The split-tunnel screen's onToggle: stores whether [packageName] bypasses the VPN (the view
 * model's write, PollingSuspendLambda body 1). While connected, SplitTunnelRevisionUpdater
 * rebuilds the interface when the stored set changes.
 */
class SplitTunnelToggle(private val viewModel: VpnViewModel) : (String, Boolean) -> Unit {
    override fun invoke(packageName: String, enabled: Boolean) {
        @Suppress("UNCHECKED_CAST")
        viewModel.viewModelScope.launch(block = PollingSuspendLambda(viewModel, packageName, enabled, null) as suspend CoroutineScope.() -> Unit)
    }
}
