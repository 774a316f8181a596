package unnamed

import android.content.Intent
import com.rendania.vpn.vpn.VpnTunnelService
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

/** Starts the VPN service as a foreground service; false when the system refuses. */
class StartAttemptCheck(private val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean {
        val context = VpnTunnelStateManager.appContext ?: return false
        return try {
            context.startForegroundService(Intent(context, VpnTunnelService::class.java)) != null
        } catch (e: Throwable) {
            DebugLog.record("supervisor: startForegroundService failed — ${e.message}")
            false
        }
    }
}

/** Waits for the service to report alive. */
class DelayedCheck(private val kind: Int, private val unused: Any?) : AliveCheck {
    override suspend fun invoke(timeoutMs: Long): Boolean =
        withTimeoutOrNull(timeoutMs) { VpnTunnelStateManager.serviceAliveFlow.first { it == true } } != null
}

/** Brings the VPN service up for every Up epoch; a start that fails fails the epoch. */
object VpnServiceStarter {
    suspend fun run() {
        VpnTunnelStateManager.epochStateFlow.collectLatest { epoch ->
            if (epoch !is ConnectedState || VpnTunnelStateManager.serviceAliveFlow.value == true) return@collectLatest
            val error = VpnTunnelStateManager.stateMachine.superviseService() ?: return@collectLatest
            VpnTunnelStateManager.failEpoch2(epoch.epoch, ConnectionError(error), error)
        }
    }
}
