package unnamed

import android.net.ConnectivityManager
import android.net.Network
import com.rendania.vpn.MainActivity

/** While MainActivity is started: when a network with internet comes back, the locations reload. */
class NetworkCallbackImpl(private val activity: MainActivity, private val kind: Int) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        activity.runOnUiThread { activity.vpnViewModel?.clearLocations() }
    }
}
