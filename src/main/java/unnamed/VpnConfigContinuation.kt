package unnamed

import android.util.Log
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Without an active subscription the public catalog is loaded instead; trial plans skip the fetch.
internal suspend fun VpnViewModel.loadVpnConfig() {
    val user = appSettings.currentUser()
    if (user == null || !user.hasActiveSubscription()) {
        Log.i("VpnViewModel",
            "loadVpnConfig: no active subscription — loading public catalog")
        hasNoLocations.value = false
        errorMutable.value = null
        loadLocations()
        return
    }
    // A missing subscription or plan becomes an empty string, which never equals "trial", so that
    // case goes on to the fetch.
    val plan = appSettings.currentUser()?.subscription?.plan ?: ""
    if (plan == "trial") {
        Log.i("VpnViewModel",
            "loadVpnConfig: trial plan — skipping /api/locations")
        hasNoLocations.value = false
        errorMutable.value = null
        return
    }
    // An earlier failure's error goes, as on the other paths; a new one is set below.
    errorMutable.value = null
    try {
        Log.i("VpnViewModel",
            "loadVpnConfig: fetching /api/locations")
        repository.refreshLocations()
    } catch (error: CancellationException) {
        // A load cancelled with its screen is no failure: no error is shown.
        throw error
    } catch (error: Throwable) {
        Log.e("VpnViewModel", "loadVpnConfig: failed", error)
        // An error is only surfaced when there is no location list to fall back on.
        if (locations.value.isEmpty()) {
            errorMutable.value = error.mapError()
            hasNoLocations.value = false
        }
    }
}

internal suspend fun VpnViewModel.refreshVpnConfig() {
    val user = appSettings.currentUser()
    if (user == null || !user.hasActiveSubscription()) {
        Log.i("VpnViewModel",
            "refreshVpnConfig: no active subscription — refreshing public catalog")
        refreshing.value = true
        loadLocations()
        refreshing.value = false
        hasNoLocations.value = false
        return
    }
    val plan = appSettings.currentUser()?.subscription?.plan ?: ""
    // Trial returns before the refresh flag is set, so no refresh indicator shows.
    if (plan == "trial") {
        Log.i("VpnViewModel",
            "refreshVpnConfig: trial plan — nothing to refresh")
        return
    }
    refreshing.value = true
    errorMutable.value = null
    try {
        Log.i("VpnViewModel",
            "refreshVpnConfig: forcing fresh /api/locations")
        repository.refreshLocations()
    } catch (error: Throwable) {
        Log.e("VpnViewModel", "refreshVpnConfig: failed", error)
        // Existing locations stay on screen; an error appears only when the list is empty.
        if (locations.value.isEmpty()) {
            errorMutable.value = error.mapError()
        }
    }
    // Reached after success and after any caught failure, so the refresh indicator is cleared
    // either way.
    refreshing.value = false
}

// Split-tunneling: refreshes the installed-app list off the main thread.
internal suspend fun VpnViewModel.syncInstalledApps() {
    catalogLoading.value = true
    try {
        withContext(Dispatchers.IO) {
            splitTunnelStore.refreshInstalledApps()
        }
    } catch (error: Throwable) {
        Log.w("VpnViewModel", "syncInstalledApps failed", error)
    }
    // Cleared after success or a caught failure; the failure is only logged.
    catalogLoading.value = false
}

// The signed-in user as stored after sign-in.
private suspend fun UserRepository.currentUser() = getUser()
