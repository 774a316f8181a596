package unnamed

import android.os.PowerManager
import android.os.SystemClock
import com.rendania.vpn.vpn.Tun2Socks
import com.rendania.vpn.vpn.VpnTunnelService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/**
 * Watchdog loop for [VpnTunnelService]. It samples the tunnel byte counters,
 * publishes them to [TunnelStateManager] when they change, rebuilds a tunnel
 * whose counters have stopped moving, and refreshes the service on the main
 * thread at most every 2 s.
 */
class VpnStatsWatchdog(private val service: VpnTunnelService) {

    private var powerManager: PowerManager? = null
    /** Time the counters last moved (or the watchdog started / last rebuilt). */
    private var lastChangeTime = 0L
    /** Counters seen on the previous sample; -1 until the first sample. */
    private var lastBytesIn = -1L
    private var lastBytesOut = -1L
    /** Last (bytesIn, bytesOut) actually published — change-detect to avoid
     *  emitting on every tick when the counters are idle. */
    private var lastPublishedIn = -1L
    private var lastPublishedOut = -1L
    /** Last time the watchdog rebuilt a stalled tunnel; rebuilds are throttled to one a minute. */
    private var lastRebuildTime = 0L
    /** Last time the main-thread refresh ran. */
    private var lastUiUpdateTime = 0L

    suspend fun create(scope: CoroutineScope) {
        powerManager = service.getSystemService(PowerManager::class.java)
        lastChangeTime = SystemClock.elapsedRealtime()
        lastBytesIn = -1L
        lastBytesOut = -1L
        lastPublishedIn = -1L
        lastPublishedOut = -1L
        lastRebuildTime = 0L
        lastUiUpdateTime = 0L

        // Runs until the scope stops being active. Every counter is reset above, so a restart
        // begins without a baseline.
        while (scope.isActive) {
            val activeConnections = VpnTunnelStateManager.connectionCountsView.value
            val hasConnections = activeConnections.upload + activeConnections.download > 0
            val inPowerSave = powerManager?.isPowerSaveMode == true
            // The pulse is 1 s while connections are open, 30 s in power-save mode and 5 s
            // otherwise. Each wait happens before its sample, so the first sample arrives one
            // pulse after start.
            val pulseInterval = when {
                hasConnections -> 1_000L
                inPowerSave   -> 30_000L
                else           -> 5_000L
            }
            delay(pulseInterval)

            val tunnel = service.tunnelMonitor
            // While the tunnel is down, nothing is sampled or published and the notification is
            // not refreshed.
            if (!tunnel.isUp()) continue

            // Without the tun2socks engine only the relay counters exist; with it,
            // the engine's byte counters (indices 1 and 3) are added to them.
            val sampled: ByteCounters? =
                if (!tunnel.tunnelActive) {
                    ByteCounters(tunnel.uplinkBytes, tunnel.downlinkBytes, tunnel.startedAt)
                } else {
                    // If the snapshot throws or returns fewer than 4 values, the tick is skipped.
                    runCatching { Tun2Socks.snapshotStats() }.getOrNull()
                        ?.takeIf { it.size >= 4 }
                        ?.let { s ->
                            ByteCounters(
                                upload = tunnel.uplinkBytes  + s[1],
                                download = tunnel.downlinkBytes + s[3],
                                connectedAt = tunnel.startedAt,
                            )
                        }
                }
            if (sampled == null) continue

            // Only push to the StateFlow when the value actually moved.
            if (sampled.upload != lastPublishedIn || sampled.download != lastPublishedOut) {
                val counters = VpnTunnelStateManager.connectionCounts
                // Keeps the startedAt already published instead of the sampled one.
                counters.value = ByteCounters(sampled.upload, sampled.download, counters.value.connectedAt)
                lastPublishedIn = sampled.upload
                lastPublishedOut = sampled.download
            }

            val now = SystemClock.elapsedRealtime()

            // Stall detection: the tunnel is up but neither counter has moved for
            // longer than the threshold (shorter while connections are open).
            if (sampled.upload == lastBytesIn && sampled.download == lastBytesOut && lastBytesIn >= 0L) {
                val silentFor = now - lastChangeTime
                // Example: with connections open, counters unchanged for 31 s trigger a rebuild.
                // This does not happen if a rebuild ran in the last 60 s or no internet-capable
                // network exists.
                val stallThresholdMs = if (hasConnections) 30_000L else 120_000L
                if (silentFor > stallThresholdMs && now - lastRebuildTime > 60_000L && service.hasInternetCapableNetwork()) {
                    DebugLog.log("service: no bytes for ${silentFor}ms — rebuilding")
                    VpnTunnelStateManager.requestRebuild("stall")
                    // Restart the stall clock and drop the baseline, so the rebuilt tunnel gets a
                    // full threshold before it can be judged stalled.
                    lastChangeTime  = now
                    lastRebuildTime = now
                    lastBytesIn     = -1L
                    lastBytesOut    = -1L
                }
            } else {
                lastBytesIn = sampled.upload
                lastBytesOut = sampled.download
                lastChangeTime = now
            }

            // lastUiUpdateTime starts at 0, so the first sample refreshes the notification. At the
            // 5 s or 30 s pulse, every tick refreshes it.
            if (now - lastUiUpdateTime >= 2_000L) {
                withContext(Dispatchers.Main) {
                    service.updateNotification()
                }
                lastUiUpdateTime = now
            }
        }
    }
}
