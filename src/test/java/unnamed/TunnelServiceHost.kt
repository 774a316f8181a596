package unnamed

import android.app.Application
import android.os.Looper
import com.rendania.vpn.vpn.VpnTunnelService
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController

/** Plays the OS for the VPN service: runs the main looper, creates the started service, destroys it once it stops itself. */
class TunnelServiceHost(private val app: Application) {
    var service: ServiceController<VpnTunnelService>? = null
        private set

    fun awaitState(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            val started = shadowOf(app).nextStartedService
            if (started != null && started.component?.className == VpnTunnelService::class.java.name && service == null) {
                service = Robolectric.buildService(VpnTunnelService::class.java, started).create().startCommand(0, 1)
            }
            service?.let { if (shadowOf(it.get()).isStoppedBySelf) { it.destroy(); service = null } }
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out; state ${VpnTunnelStateManager.tunnelStateFlow.value}")
    }

    /**
     * A test's end: the tunnel goes down, the service is gone and the location is back on Auto. The next test's
     * clock starts anew, so the supervisor forgets its last start (else it would count as a quick restart).
     */
    fun shutDown() {
        VpnTunnelStateManager.intentDown("test end")
        awaitState { VpnTunnelStateManager.tunnelStateFlow.value !is Stopped && service == null }
        VpnTunnelStateManager.selectLocation(AutoLocation, "test end")
        VpnTunnelStateManager.stateMachine.startedAt = null
    }
}
