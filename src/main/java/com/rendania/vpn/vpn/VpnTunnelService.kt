package com.rendania.vpn.vpn

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.ServiceInfo
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.VpnService
import android.os.Build
import com.rendania.vpn.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import unnamed.AppStateCollector
import unnamed.ConnectionController
import unnamed.ConnectionError
import unnamed.DebugLog
import unnamed.DownState
import unnamed.EpochState
import unnamed.Facts
import unnamed.ForegroundServices
import unnamed.ReconcileSuspendLambda
import unnamed.SessionFailureHandler
import unnamed.StatsSampler
import unnamed.SuspendWorkerLambda
import unnamed.TunnelController
import unnamed.VpnPhase
import unnamed.VpnState
import unnamed.VpnStatsWatchdog
import unnamed.VpnTunnelStateManager

/**
 * The VPN service. It applies each epoch of [VpnTunnelStateManager] through a
 * [ConnectionController] (a newer epoch supersedes the one being applied), reports the data plane
 * back as facts, runs the stats and connecting watchdogs, binds the tunnel to the default network
 * and keeps the foreground notification.
 */
class VpnTunnelService : VpnService() {

    @JvmField
    val tunnelMonitor = TunnelController(this, Unit)

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** Applies the epochs; its active target is what the tunnel serves. */
    lateinit var controller: ConnectionController
        private set

    override fun onCreate() {
        super.onCreate()
        instance = this
        getSystemService(NotificationManager::class.java)?.createNotificationChannel(
            NotificationChannel(CHANNEL_ID, getString(R.string.vpn_notification_channel), NotificationManager.IMPORTANCE_LOW)
        )
        ForegroundServices.startForeground(
            this,
            buildNotification(getString(R.string.vpn_notification_connecting), ""),
            if (Build.VERSION.SDK_INT >= 34) ServiceInfo.FOREGROUND_SERVICE_TYPE_SYSTEM_EXEMPTED else 0,
        )
        controller = ConnectionController(
            tunnelMonitor,
            { state, up -> onControllerState(state, up) },
            // A failure without a classified error carries its reason as one, so the banner shows it.
            SessionFailureHandler { epoch, message, detail -> VpnTunnelStateManager.failEpoch2(epoch, detail ?: ConnectionError(message), message) },
            { true },
            { message -> DebugLog.record(message) },
        )
        VpnTunnelStateManager.onServiceAliveChanged(true)
        scope.launch {
            VpnTunnelStateManager.epochStateFlow.collectLatest { change -> apply(controller, change) }
        }
        scope.launch { VpnStatsWatchdog(this@VpnTunnelService).create(this) }
        // A connect still not up after 10 s stops the service.
        scope.launch { VpnTunnelStateManager.tunnelStateFlow.collect(AppStateCollector(this@VpnTunnelService, 6)) }
        // The tunnel follows the default network.
        scope.launch {
            @Suppress("UNCHECKED_CAST")
            val watch = SuspendWorkerLambda(getSystemService(ConnectivityManager::class.java), null, 14) as suspend ProducerScope<Any?>.() -> Unit
            callbackFlow(watch).collect { network -> tunnelMonitor.setUnderlyingNetwork(network as Network?) }
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_NOT_STICKY

    override fun onRevoke() {
        DebugLog.record("service: VPN permission revoked")
        VpnTunnelStateManager.intentDown("revoked")
    }

    override fun onDestroy() {
        scope.cancel()
        tunnelMonitor.forceClose()
        VpnTunnelStateManager.onServiceAliveChanged(false)
        if (instance === this) instance = null
        super.onDestroy()
    }

    private suspend fun apply(controller: ConnectionController, change: EpochState) {
        val reconcile = ReconcileSuspendLambda(controller, null, 0)
        suspendCoroutineUninterceptedOrReturn<Any?> { cont -> reconcile.invoke(change, cont) }
        // A Down epoch that left nothing up ends the service.
        if (change is DownState && !tunnelMonitor.isUp()) {
            @Suppress("UNCHECKED_CAST")
            scope.launch(Dispatchers.Main, block = StatsSampler(this, null, 1) as suspend CoroutineScope.() -> Unit)
        }
    }

    /** The controller's progress as raw facts: data plane up, and whether it is tearing down. */
    private fun onControllerState(state: VpnState, up: Boolean) {
        synchronized(VpnTunnelStateManager.stateLock) {
            val phase = if (state == VpnState.TearingDown) VpnPhase.TearingDown else VpnPhase.Idle
            VpnTunnelStateManager.factsState = Facts.copy(VpnTunnelStateManager.factsState, false, up, false, phase, false, 21)
            VpnTunnelStateManager.teardownState.value = phase
            VpnTunnelStateManager.recomputeState()
        }
    }

    /** Refreshes the foreground notification with the traffic counters. */
    fun updateNotification() {
        @Suppress("UNCHECKED_CAST")
        scope.launch(Dispatchers.Main, block = StatsSampler(this, null, 0) as suspend CoroutineScope.() -> Unit)
    }

    fun buildNotification(text: String, subText: String): Notification =
        Notification.Builder(this, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.ic_lock_lock)
            .setContentTitle(getString(R.string.app_name))
            .setContentText(text)
            .setSubText(subText.ifEmpty { null })
            .setOngoing(true)
            .build()

    /** Whether some non-VPN network with internet is there (a stalled tunnel is worth a rebuild). */
    fun hasInternetCapableNetwork(): Boolean {
        val cm = getSystemService(ConnectivityManager::class.java) ?: return false
        return cm.allNetworks.any { network ->
            val caps = cm.getNetworkCapabilities(network) ?: return@any false
            caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                !caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
        }
    }

    companion object {
        const val NOTIFICATION_ID = 1
        private const val CHANNEL_ID = "vpn"

        @JvmField
        @Volatile
        var instance: VpnTunnelService? = null

        @JvmStatic
        fun formatBytes(bytes: Long): String = when {
            bytes < 1024L -> "$bytes B"
            bytes < 1024L * 1024 -> String.format("%.1f KB", bytes / 1024.0)
            bytes < 1024L * 1024 * 1024 -> String.format("%.1f MB", bytes / (1024.0 * 1024))
            else -> String.format("%.2f GB", bytes / (1024.0 * 1024 * 1024))
        }
    }
}
