package unnamed

import android.content.pm.PackageManager
import android.net.Network
import android.net.VpnService
import android.os.ParcelFileDescriptor
import android.os.SystemClock
import com.rendania.vpn.domain.model.ServerConfig
import com.rendania.vpn.vpn.Tun2Socks
import com.rendania.vpn.vpn.VpnTunnelService
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import org.json.JSONException

/**
 * Owns the tun descriptor, tun2socks and the core. The lock guards tunnelFd, tunnelActive and
 * generation together.
 */
class TunnelController(
    private val service: VpnTunnelService,
    private val callbacks: Any?,
) {

    @Volatile var tunnelFd: ParcelFileDescriptor? = null
    /** True once tun2socks is running for the current descriptor. */
    @Volatile var tunnelActive = false
    /** Bumped by forceClose; a bring-up or swap compares it afterwards to
     *  know whether a force-close happened in the meantime. */
    private var generation = 0

    /** Bytes accumulated from tun2socks across interface swaps. */
    @Volatile var uplinkBytes = 0L
    @Volatile var downlinkBytes = 0L
    /** Elapsed-realtime of the first bring-up; 0 until then. */
    @Volatile var startedAt = 0L

    private val lock = Any()

    /** Called with the config once a bring-up has settled. */
    var onSettled: (ServerConfig) -> Unit = {}

    fun isUp(): Boolean = tunnelFd != null && tunnelActive

    @Throws(JSONException::class)
    suspend fun startTunnel(config: ServerConfig) {
        coroutineContext.ensureActive()
        // Snapshot taken before the slow steps. If it no longer matches at publish time,
        // forceClose ran in between.
        val gen = synchronized(lock) { generation }
        // First bring-up: reset the counters and publish the start time.
        if (startedAt == 0L) {
            uplinkBytes = 0L
            downlinkBytes = 0L
            startedAt = SystemClock.elapsedRealtime()
            VpnTunnelStateManager.connectionCounts.value =
                ByteCounters(connectedAt = startedAt)
        }
        // The callback lets the core protect its own sockets so its outbound traffic is not routed
        // back into the tunnel.
        val coreStarted = XrayController.start(
            service.applicationContext, config,
        )    { fd: Int -> service.protect(fd) }
        if (!coreStarted) throw TunnelException("Could not start the VPN core")
        coroutineContext.ensureActive()

        // With no interface the core would run with nothing feeding it, so it is stopped. Stop
        // errors are swallowed so the caller sees this exception.
        val fd = establishInterface() ?: run {
            try {
                XrayController.stopAndAwait()
            } catch (e: Throwable) {
            }
            throw TunnelException("Could not create the VPN interface")
        }

        try {
            coroutineContext.ensureActive()
            Tun2Socks.TProxyStartService(Tun2Socks.buildConfig(service.applicationContext), fd.fd)
            // Publish only if no forceClose happened since the snapshot. Otherwise forceClose
            // found nothing to tear down, so this call must stop tun2socks and the core itself.
            val stillCurrent = synchronized(lock) {
                if (generation != gen) {
                    false
                } else {
                    tunnelActive = true
                    tunnelFd = fd
                    true
                }
            }
            if (!stillCurrent) {
                try {
                    Tun2Socks.TProxyStopService()
                } catch (e: Throwable) {
                }
                try {
                    XrayController.stop()
                } catch (e: Throwable) {
                }
                throw TunnelException("bring-up raced a force-close")
            }
        } catch (e: Throwable) {
            try {
                fd.close()
            } catch (closeError: Throwable) {
            }
            throw e
        }
        DebugLog.log("plane: up (fd=${fd.fd})")
    }

    /**
     * Builder + [VpnService.Builder.establish]. Null when establish() fails.
     */
    fun establishInterface(): ParcelFileDescriptor? =
        service.Builder()
            .setSession("RendaNia")
            .addAddress("198.18.0.1", 32)
            .addAddress("fc00::1", 128)
            .addDnsServer("1.1.1.1")
            .addDnsServer("8.8.8.8")
            .addRoute("0.0.0.0", 0)
            .addRoute("::", 0)
            .setMtu(8500)
            .setBlocking(false)
            .apply {
                // The tunnel routes the whole device; keep our own traffic out of it.
                try {
                    addDisallowedApplication(service.packageName)
                } catch (e: Throwable) {
                    DebugLog.log("plane: could not exclude self — ${e.message}")
                }
                val store = AppDependencies.serverRepo
                val bypassed = store.apps
                // Only a missing package is skipped, so one stale split-tunnel entry does not
                // block the others.
                bypassed.forEach { packageName ->
                    try {
                        addDisallowedApplication(packageName)
                    } catch (e: PackageManager.NameNotFoundException) {
                        // No longer installed; leave it out.
                        DebugLog.log("plane: split-tunnel skipping uninstalled $packageName")
                    }
                }
                if (bypassed.isNotEmpty()) {
                    DebugLog.log("plane: ${bypassed.size} app(s) bypassing VPN")
                }
            }
            .runCatching { establish() }
            .onFailure {  DebugLog.log("plane: establish() failed — ${it.message}") }
            .getOrNull()

    /** Tear down whatever is up — descriptor AND core. Safe from any thread. */
    fun forceClose() {
        val fd: ParcelFileDescriptor?
        val wasActive: Boolean
        synchronized(lock) {
            // Makes any bring-up or swap still in flight fail its generation check and undo its
            // own work.
            generation++
            fd = tunnelFd
            wasActive = tunnelActive
            tunnelFd = null
            tunnelActive = false
        }
        // Collect the final byte counts, then stop tun2socks.
        if (wasActive) {
            runCatching { accumulateStats() }
            runCatching { Tun2Socks.TProxyStopService() }
        }
        runCatching { fd?.close() }
            .onFailure {  DebugLog.log("plane: fd close failed — ${it.message}") }
        // Each step has its own runCatching so one failure cannot skip the later steps.
        runCatching {
            if (XrayController.coreController?.isRunning == true) XrayController.stop()
        }.onFailure { runCatching { DebugLog.log("plane: core stop failed — ${it.message}") } }
        runCatching {  DebugLog.log("plane: force-closed") }
    }

    /** Binds the tunnel to [network] and replaces the shared HTTP client so
     *  connections opened on the previous network are dropped. */
    fun setUnderlyingNetwork(network: Network?) {
        // Null clears the override and lets the system pick the default network.
        runCatching { service.setUnderlyingNetworks(if (network != null) arrayOf(network) else null) }
            .onFailure { DebugLog.log("plane: setUnderlyingNetworks failed — ${it.message}") }
        try {
            HttpClientProvider.client.connectionPool.evictAll()
        } catch (e: Throwable) {
        }
        try {
            HttpClientProvider.client.dispatcher.executorService.shutdown()
        } catch (e: Throwable) {
        }
        // Idle connections are evicted and the old executor is shut down before the replacement is
        // published.
        HttpClientProvider.client = HttpClientProvider.newClient()
    }

    /** Detaches and closes the current descriptor, if any. */
    fun closeDescriptor() {
        val fd: ParcelFileDescriptor?
        synchronized(lock) {
            fd = tunnelFd
            tunnelFd = null
        }
        if (fd != null) {
            runCatching { fd.close() }
                .onFailure { DebugLog.log("plane: fd close failed — ${it.message}") }
        }
    }

    /** Adds the byte counts reported by tun2socks to the session totals. */
    fun accumulateStats() {
        val stats = runCatching { Tun2Socks.snapshotStats() }.getOrNull()
        // Only indices 1 and 3 are read. A failed or short snapshot adds nothing.
        if (stats == null || stats.size < 4) {
            return
        }
        uplinkBytes += stats[1]
        downlinkBytes += stats[3]
    }

    /** Rebuilds the interface (e.g. after split-tunnel rules changed) while the core keeps running. */
    suspend fun swapInterface() {
        if (!isUp()) {
            DebugLog.log("plane: interface swap skipped — not up")
            return
        }
        val gen = synchronized(lock) { generation }
        DebugLog.log("plane: swapping interface for new split-tunnel rules")
        // Read before stopping so the current instance's counts are not lost.
        accumulateStats()
        stopTun2Socks()
        // Short pause after stopping tun2socks before its descriptor is closed.
        delay(50L)
        closeDescriptor()
        // On failure, tun2socks is stopped and there is no descriptor, but the core is left
        // running.
        val fd = establishInterface() ?: throw TunnelException("Could not re-create the VPN interface")
        // A tun2socks that fails to start leaves the new descriptor unowned, so it is closed here.
        try {
            Tun2Socks.TProxyStartService(Tun2Socks.buildConfig(service.applicationContext), fd.fd)
        } catch (e: Throwable) {
            runCatching { fd.close() }
            throw e
        }
        val stillCurrent = synchronized(lock) {
            if (generation != gen) {
                false
            } else {
                tunnelActive = true
                tunnelFd = fd
                true
            }
        }
        if (stillCurrent) {
            DebugLog.log("plane: interface swapped (fd=${fd.fd})")
            return
        }
        // A force-close won the race, so this swap undoes tun2socks, the new descriptor and the
        // core.
        try {
            Tun2Socks.TProxyStopService()
        } catch (e: Throwable) {
        }
        try {
            fd.close()
        } catch (e: Throwable) {
        }
        try {
            XrayController.stop()
        } catch (e: Throwable) {
        }
        throw TunnelException("interface swap raced a force-close")
    }

    /** Stops tun2socks if it is running. */
    fun stopTun2Socks() {
        val wasActive: Boolean
        // Clearing the flag under the lock lets only one caller see it set, so TProxyStopService
        // runs once per start.
        synchronized(lock) {
            wasActive = tunnelActive
            tunnelActive = false
        }
        if (wasActive) {
            runCatching { Tun2Socks.TProxyStopService() }
                .onFailure { DebugLog.log("plane: tun2socks stop failed — ${it.message}") }
        }
    }

    /** Orderly shutdown: tun2socks, then the descriptor, then the core. */
    suspend fun stopTunnel() {
        try {
            if (tunnelActive) {
                accumulateStats()
                stopTun2Socks()
                delay(50L)
            }
        } finally {
            // Runs even if cancelled during the pause, so the descriptor is never left open.
            closeDescriptor()
        }
        try {
            XrayController.stopAndAwait()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            DebugLog.log("plane: XrayController.stop failed — ${e.message}")
        }
        DebugLog.log("plane: down")
    }

}
