package unnamed

import android.net.ConnectivityManager
import kotlinx.coroutines.channels.ProducerScope

/** The callbackFlow scope of the default-network watch (kind 14). */
typealias NetworkEventScope = ProducerScope<Any?>

/** awaitClose's release: unregisters the callback. */
class NetworkCallbackRelease(
    @JvmField val scope: NetworkEventScope,
    @JvmField val manager: ConnectivityManager,
    @JvmField val callback: ConnectivityManager.NetworkCallback,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        runCatching { manager.unregisterNetworkCallback(callback) }
    }
}
