/*
 * Exposes VPN tunnel state, traffic counters, location lists, split-tunnel settings and UI errors
 * to the screen as StateFlows. Tunnel state and location mode are read straight from
 * VpnTunnelStateManager. Location lists are copied from repository flows into local
 * MutableStateFlows by collectors started in init. Failures of the startup catalog refresh become
 * UI errors via mapError, while loadLocations refreshes quietly and skips overlapping calls. The
 * companion's requestConsent toggles the tunnel.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.VpnService
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rendania.vpn.R
import java.io.IOException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import retrofit2.HttpException

// Does NOT own any VPN runtime state; that lives in VpnTunnelStateManager.
class VpnViewModel : ViewModel() {

    internal val repository = AppDependencies.getVpnRepo()
    internal val appSettings = AppDependencies.getUserRepo()
    private val prefsStore = AppDependencies.getAppConfigStore()
    internal val splitTunnelStore = AppDependencies.serverRepo

    val connectionState: StateFlow<TunnelState> = VpnTunnelStateManager.tunnelStateFlow

    /**
     * Shared while collected and for 5 seconds after the last collector leaves, so a quick UI
     * rebind such as rotation does not restart the upstream; starts as an empty ByteCounters.
     */
    val connectionCounts = VpnTunnelStateManager.connectionCountsFlow.stateIn(
        viewModelScope, SharingStarted.WhileSubscribed(5_000), ByteCounters()
    )

    /**
     * Seeded from the repository's current value so the first read is filled before the collector
     * in init runs; null becomes an empty list.
     */
    private val _locations = MutableStateFlow(repository.locationsFlow.value ?: emptyList())
    val locationsState: StateFlow<List<String>> = _locations.asStateFlow()

    private val _filteredLocations = MutableStateFlow(repository.catalogLocationsFlow.value ?: emptyList())
    val filteredLocationsState: StateFlow<List<String>> = _filteredLocations.asStateFlow()

    private val _loading = MutableStateFlow(false)
    val loadingState: StateFlow<Boolean> = _loading.asStateFlow()

    // Falls back to the last location stored in preferences when the mode carries none.
    val selectedLocation: StateFlow<String?> = VpnTunnelStateManager.locationModeFlow
        .map { it.locationCode() ?: prefsStore.prefs.getString("last_selected_location", null) }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = VpnTunnelStateManager.locationModeFlow.value.locationCode()
                ?: prefsStore.prefs.getString("last_selected_location", null)
        )

    /**
     * True only when the mode is a NamedLocation; started eagerly so the value stays current even
     * with no collectors.
     */
    val isCustomSelected: StateFlow<Boolean> = VpnTunnelStateManager.locationModeFlow
        .map { it is NamedLocation }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = VpnTunnelStateManager.locationModeFlow.value is NamedLocation
        )

    val pendingCheck: StateFlow<ProbeFlags?> = VpnTunnelStateManager.pendingCheckFlow

    val vpnErrors = repository.serverConfigFlow

    private val _errorState = MutableStateFlow<UiErrorState?>(null)
    val errorState: StateFlow<UiErrorState?> = _errorState.asStateFlow()

    /**
     * Kept in step with _locations by a collector in init; seeded here so it is right before that
     * collector runs.
     */
    private val _hasNoLocations = MutableStateFlow(_locations.value.isEmpty())
    val hasNoLocationsState: StateFlow<Boolean> = _hasNoLocations.asStateFlow()

    private val _refreshing = MutableStateFlow(false)
    val refreshingState: StateFlow<Boolean> = _refreshing.asStateFlow()

    /**
     * Wraps the stored set in SplitTunnelState; before the first emission the value holds an empty
     * set.
     */
    val splitTunnelEnabled: StateFlow<SplitTunnelState> = splitTunnelStore.splitTunnelEnabledFlow
        .map { SplitTunnelState(it) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, SplitTunnelState(emptySet()))
    val splitTunnelApps: StateFlow<List<AppInfo>> = splitTunnelStore.splitTunnelAppsFlow.stateIn(
        viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList()
    )

    private val _catalogLoading = MutableStateFlow(false)
    val catalogLoadingState: StateFlow<Boolean> = _catalogLoading.asStateFlow()

    init {
        viewModelScope.launch { loadLocations() }
        viewModelScope.launch {
            repository.locationsFlow.collect { _locations.value = it ?: emptyList() }
        }
        viewModelScope.launch {
            repository.catalogLocationsFlow.collect { _filteredLocations.value = it ?: emptyList() }
        }
        viewModelScope.launch {
            _locations.collect { _hasNoLocations.value = it.isEmpty() }
        }
        // Uses its own catalogLoading flag rather than _loading, so it is not skipped by the guard
        // in loadLocations, and unlike that method it reports failure through errorState.
        viewModelScope.launch {
            _catalogLoading.value = true
            runCatching { repository.refreshCatalogLocations() }
                .onFailure { _errorState.value = mapError(it) }
            _catalogLoading.value = false
        }
    }

    /**
     * Emptying the list also flips hasNoLocations to true through the init collector, until the
     * repository emits again.
     */
    fun clearLocations() {
        _locations.value = emptyList()
        viewModelScope.launch { loadLocations() }
    }

    internal suspend fun loadLocations() {
        // Returns at once while a load is running, so overlapping calls make only one refresh.
        if (_loading.value) return
        _loading.value = true
        runCatching { repository.refreshCatalogLocations() }
            .onFailure { Log.w("VpnViewModel", "loadCatalogLocations: failed", it) }
        _loading.value = false
    }

    // The names the location loader (VpnConfigContinuation) uses for the state above.
    internal val locations get() = _locations
    internal val hasNoLocations get() = _hasNoLocations
    internal val errorMutable get() = _errorState
    internal val refreshing get() = _refreshing
    internal val catalogLoading get() = _catalogLoading
    /**
     * Extension form lets code in this class write err.mapError().
     */
    internal fun Throwable.mapError() = mapError(this)

    fun mapError(err: Throwable): UiErrorState {
        // With developer mode on, raw technical detail replaces the friendly resource messages.
        val showTech = prefsStore.prefs.getBoolean("developer_mode_enabled", false)
        if (showTech) {
            return when (err) {
                is HttpException -> {
                    val code = err.code()
                    // Reading the body may throw, so a failure yields an empty string; the body is
                    // trimmed and cut to 180 characters. Example: a 503 with body "busy" and
                    // header X-Request-Id abc gives "HTTP 503 — busy", then a new line
                    // "request-id: abc".
                    val body = runCatching { err.response()?.errorBody()?.string().orEmpty() }.getOrNull().orEmpty()
                    val snippet = body.trim().take(180)
                    val rid = err.response()?.headers()?.get("X-Request-Id")
                    val detail = buildString {
                        append("HTTP $code")
                        if (snippet.isNotBlank()) append(" — ").append(snippet)
                        if (rid != null) append("\nrequest-id: ").append(rid)
                    }
                    ErrorMessageText(detail)
                }
                else -> {
                    val msg = err.message
                    msg?.let { ErrorMessageText(it) } ?: ErrorMessageResource(R.string.error_failed_to_load_vpn_config)
                }
            }
        }
        // Null for non-HTTP errors. Branches are checked in order: 503 gives the server message,
        // 429 the rate-limit message, any other code such as 404 the load-failed message, and only
        // non-HTTP IOExceptions the no-internet message.
        val status = (err as? HttpException)?.code()
        return when {
            status in 500..599 -> ErrorMessageResource(R.string.error_server_moment)
            status == 429 -> ErrorMessageResource(R.string.error_too_many_requests)
            status != null -> ErrorMessageResource(R.string.error_load_servers_failed)
            err is IOException -> ErrorMessageResource(R.string.error_no_internet)
            else -> ErrorMessageResource(R.string.error_generic)
        }
    }

    companion object {
        // Disconnects when connected; otherwise asks for VPN consent or connects right away.
        @JvmStatic
        fun requestConsent(
            activity: Activity,
            onResult: (intent: Intent?) -> Unit
        ) {
            // Any ConnectedState epoch counts as connected; "user" is passed as the reason.
            if (VpnTunnelStateManager.epochState.value is ConnectedState) {
                VpnTunnelStateManager.intentDown("user")
                return
            }
            // VpnService.prepare returns an intent when consent is still needed and null when it
            // is already granted; an exception is also turned into null, which leads straight to
            // intentUp.
            val prepare = runCatching { VpnService.prepare(activity) }.getOrNull()
            if (prepare != null) {
                // The awaiting-consent fact is recorded, logged and state recomputed under the lock
                // before the intent is handed out.
                synchronized(VpnTunnelStateManager.stateLock) {
                    VpnTunnelStateManager.factsState = VpnTunnelStateManager.factsState.copy(pendingAwaitingConsent = true)
                    DebugLog.log("awaiting VPN consent")
                    VpnTunnelStateManager.recomputeState()
                }
                // The caller gets the consent intent only after the lock is released.
                onResult(prepare)
            } else {
                VpnTunnelStateManager.intentUp("user")
            }
        }
    }
}
