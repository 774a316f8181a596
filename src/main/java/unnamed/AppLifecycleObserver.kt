package unnamed

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** When the app comes to the foreground, the tunnel state is matched to the system's VPN. */
class AppLifecycleObserver(private val context: Context) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        VpnTunnelStateManager.syncVpnInterface(context)
    }
}
