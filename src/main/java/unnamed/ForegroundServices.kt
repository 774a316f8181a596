package unnamed

import android.app.Notification
import android.app.Service
import android.os.Build
import com.rendania.vpn.vpn.VpnTunnelService

/** Puts the VPN service in the foreground with its notification (the type needs API 29). */
object ForegroundServices {
    @JvmStatic
    fun startForeground(service: Service, notification: Notification, type: Int) {
        if (Build.VERSION.SDK_INT >= 29) {
            service.startForeground(VpnTunnelService.NOTIFICATION_ID, notification, type)
        } else {
            service.startForeground(VpnTunnelService.NOTIFICATION_ID, notification)
        }
    }
}
