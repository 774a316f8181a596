// Stand-ins for app pieces that SuspendWorkerLambda's app bodies (kinds 9, 13 and 14) name but
// that are not in the tree: the post-connect inspection and egress-address check and the
// default-network callbackFlow of the service. Only kind 14 runs (the service's watch of the
// default network, whose scope and release are here); called members only.
package unnamed

import android.net.ConnectivityManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ProducerScope

/** Stand-in for the post-connect inspection (kind 9): no result in the stand-in. */
class InspectionResult

class InspectionReport(@JvmField val result: InspectionResult?)

fun ConnectionController.inspect(connected: TunnelConnected, continuation: Continuation<Any?>): Any? = null

/** Stand-in for the egress-address check (kind 13): the lookup finds nothing, so nothing is reported. */
interface AddressLookup {
    fun fetch(continuation: Continuation<Any?>): Any?
}

object TunnelMonitor {
    @JvmField
    val addressLookup: AddressLookup = object : AddressLookup {
        override fun fetch(continuation: Continuation<Any?>): Any? = null
    }

    @JvmStatic
    fun report(session: Long, detail: String?, address: String) {}
}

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
