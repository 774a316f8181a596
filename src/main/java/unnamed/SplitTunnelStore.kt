package unnamed

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Split tunnelling: the installed apps and the ones among them that bypass the VPN, kept in the
 * app database.
 */
class SplitTunnelStore(private val context: Context, val dao: SplitTunnelDao) {

    /** Package names that bypass the VPN. Reads the database, so not on the main thread. */
    val apps: List<String>
        get() = dao.getEnabledPackages()

    /** The bypassing apps; a rewrite of the table that leaves them as they were (a refreshed app list) emits nothing. */
    val splitTunnelEnabledFlow: Flow<Set<String>> = dao.observeEnabledPackages().map { it.toSet() }.distinctUntilChanged()

    /** The installed apps by label, each with its bypass flag. */
    val splitTunnelAppsFlow: Flow<List<AppInfo>> = dao.observeApps()

    /** Stores the apps the package manager lists now. Blocking; callers run it on Dispatchers.IO. */
    fun refreshInstalledApps() {
        val pm = context.packageManager
        val installed = pm.getInstalledApplications(0).map {
            AppInfo(it.packageName, it.loadLabel(pm).toString(), false)
        }
        dao.replaceInstalledApps(installed)
    }
}
