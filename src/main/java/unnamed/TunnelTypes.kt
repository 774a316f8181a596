package unnamed

import com.rendania.vpn.domain.model.ServerConfig

/**
 * The tunnel state published by [VpnTunnelStateManager.recomputeState]. Under an Up epoch,
 * [Connecting] is what it publishes once the data plane is up and idle (upFlag is true only then).
 */
sealed class TunnelState
data object Idle : TunnelState()
data object Connecting : TunnelState()
data object Reconnecting : TunnelState()
data object Disconnecting : TunnelState()
data object Stopped : TunnelState()
data class Failed(val reason: String) : TunnelState()

/** The requested tunnel state: a Down epoch or an Up epoch, each numbered. */
sealed class EpochState(@JvmField val epoch: Long) {
    fun getEpoch(): Long = epoch
}

class DownState(epoch: Long, @JvmField val reason: String) : EpochState(epoch) {
    override fun toString() = "Down($epoch, $reason)"
}

/** An Up epoch; it freezes the location, the interface revision and the rebuild token. */
class ConnectedState(
    epoch: Long,
    @JvmField val reason: String,
    @JvmField val location: SelectedLocation,
    @JvmField val interfaceRevision: Int,
    @JvmField val rebuildToken: Int,
) : EpochState(epoch) {
    override fun toString() = "Up($epoch, $reason, $location, if=$interfaceRevision, rebuild=$rebuildToken)"

    companion object {
        /** Copy where each set [mask] bit (1 epoch, 2 reason, 4 location, 8 interface, 16 token) keeps the source value. */
        @JvmStatic
        fun copy(src: ConnectedState, epoch: Long, reason: String?, location: SelectedLocation?,
                 interfaceRevision: Int, rebuildToken: Int, mask: Int) = ConnectedState(
            if (mask and 1 != 0) src.epoch else epoch,
            if (mask and 2 != 0) src.reason else reason!!,
            if (mask and 4 != 0) src.location else location!!,
            if (mask and 8 != 0) src.interfaceRevision else interfaceRevision,
            if (mask and 16 != 0) src.rebuildToken else rebuildToken,
        )
    }
}

/** The location the user picked: the fastest server, or a country code. */
sealed class SelectedLocation {
    fun locationCode(): String? = (this as? NamedLocation)?.name
}
data object AutoLocation : SelectedLocation()
data class NamedLocation(@JvmField val name: String) : SelectedLocation()

enum class VpnPhase { Idle, TearingDown }

/** The connection controller's own progress. */
enum class VpnState { Idle, Provisioning, BringingUp, TearingDown }

/** The raw facts the reducer works from; [pendingAwaitingConsent] is set while the VPN consent dialog is out. */
data class Facts @JvmOverloads constructor(
    @JvmField val serviceAlive: Boolean,
    @JvmField val prepared: Boolean,
    @JvmField val vpnInterface: Boolean,
    @JvmField val vpnPhase: VpnPhase,
    @JvmField val transitionBusy: Boolean,
    @JvmField val pendingAwaitingConsent: Boolean = false,
) {
    companion object {
        /** Copy where each set [mask] bit (1, 2, 4, 8, 16 in field order) keeps the source value; the consent fact is kept. */
        @JvmStatic
        fun copy(src: Facts, serviceAlive: Boolean, prepared: Boolean, vpnInterface: Boolean,
                 vpnPhase: VpnPhase?, transitionBusy: Boolean, mask: Int) = Facts(
            if (mask and 1 != 0) src.serviceAlive else serviceAlive,
            if (mask and 2 != 0) src.prepared else prepared,
            if (mask and 4 != 0) src.vpnInterface else vpnInterface,
            if (mask and 8 != 0) src.vpnPhase else vpnPhase!!,
            if (mask and 16 != 0) src.transitionBusy else transitionBusy,
            src.pendingAwaitingConsent,
        )
    }
}

class PendingFailure(@JvmField val forEpoch: Long, @JvmField val reason: String)

/** A classified connection error shown as a banner. */
open class ConnectionError(message: String?) : Exception(message)
class TimeoutError(message: String?) : ConnectionError(message)

data class ProbeFlags(val checking: Boolean, val failed: Boolean)

/** Traffic counters of the running tunnel; [connectedAt] is elapsed-realtime of the bring-up. */
data class ByteCounters(@JvmField val upload: Long = 0L, @JvmField val download: Long = 0L, @JvmField val connectedAt: Long = 0L) {
    // HomeScreenKt reads the fields, StatsSampler the getters.
    fun getUpload() = upload
    fun getDownload() = download
    fun getConnectedAt() = connectedAt

    /** The compiled default-argument call (AppStateCollector): a set [mask] bit (1, 2, 4) gives that field its default. */
    constructor(connectedAt: Long, mask: Int) : this(0L, 0L, if (mask and 4 != 0) 0L else connectedAt)
}

/** What provisioning gave: a server config, or why there is none. */
sealed class ProvisionResult
class Provisioned(val config: ServerConfig) : ProvisionResult()
class ConnectFailure(val message: String, val retryable: Boolean, val detail: Any?) : ProvisionResult()

class BringUpOutcome(val failure: ConnectFailure?)

fun interface SessionFailureHandler {
    fun onSessionFailed(epoch: Long, message: String, detail: Any?)
}

/** Waits up to the given time for the VPN service to report alive. */
fun interface AliveCheck {
    suspend operator fun invoke(timeoutMs: Long): Boolean
}

/** The apps that bypass the tunnel. */
data class SplitTunnelState(val packages: Set<String>)
