package unnamed

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.rendania.vpn.MainActivity

/**
 * MainActivity's result callbacks: kind 0 is the permission request (the app goes on either way),
 * kind 1 the VPN consent: it is no longer awaited; granted connects, refused leaves the tunnel down.
 */
class ActivityCallback(private val activity: MainActivity, private val kind: Int) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        if (kind == 1) {
            synchronized(VpnTunnelStateManager.stateLock) {
                VpnTunnelStateManager.factsState = VpnTunnelStateManager.factsState.copy(pendingAwaitingConsent = false)
            }
            if ((result as ActivityResult).resultCode == Activity.RESULT_OK) {
                VpnTunnelStateManager.intentUp("user")
            } else {
                DebugLog.log("VPN consent refused")
            }
        }
    }
}
