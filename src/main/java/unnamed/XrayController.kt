/*
 * Runs one Xray core at a time for the tunnel: start stops any running core, builds a JSON config
 * with a local SOCKS inbound and a single VLESS outbound, then starts a new CoreController whose
 * socket callback is the caller's protect. The running core is kept in a volatile field so other
 * threads see its latest value. start turns every exception into a logged false instead of
 * throwing.
 */
package unnamed

import android.content.Context
import com.rendania.vpn.domain.model.ServerConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import libv2ray.CoreController
import org.json.JSONArray
import org.json.JSONObject

/**
 * The VPN tunnel's Xray core: a SOCKS inbound on 127.0.0.1:10808 (what tun2socks feeds) and the
 * server as the only outbound.
 */
object XrayController {
    @JvmField
    @Volatile
    var coreController: CoreController? = null

    /**
     * Starts the core for [config]; false when the config is invalid or the core does not start.
     * [protect] keeps the core's own sockets out of the tunnel.
     */
    fun start(context: Context, config: ServerConfig, protect: (Int) -> Boolean): Boolean {
        // Stopping first means a second start replaces the earlier core rather than leaving it
        // running.
        stop()
        val json = try {
            buildTunnelConfig(config)
        } catch (e: Throwable) {
            DebugLog.log("core: bad config — ${e.message}")
            return false
        }
        val core = CoreController { fd -> protect(fd) }
        return try {
            core.startLoop(json)
            // Stored only after startLoop returns without throwing, so a core that failed to start
            // is never recorded.
            coreController = core
            DebugLog.log("core: up (${config.address}:${config.port})")
            true
        } catch (e: Throwable) {
            DebugLog.log("core: start failed — ${e.message}")
            false
        }
    }

    fun stop() {
        val core = coreController ?: return
        // Cleared before stopLoop, so even a stop that throws leaves no core recorded.
        coreController = null
        try {
            core.stopLoop()
        } catch (e: Throwable) {
            DebugLog.log("core: stop failed — ${e.message}")
        }
    }

    suspend fun stopAndAwait() = withContext(Dispatchers.IO) { stop() }

    private fun buildTunnelConfig(config: ServerConfig): String {
        XrayConfigBuilder.validateConfig(config)
        val user = JSONObject().put("id", config.id)
            .put("encryption", config.encryption.ifBlank { "none" }).put("level", 0)
        // flow is left out entirely when blank instead of being sent empty.
        if (config.flow.isNotBlank()) user.put("flow", config.flow)
        val proxy = JSONObject().put("tag", "proxy").put("protocol", "vless")
            .put("settings", JSONObject().put("vnext", JSONArray().put(
                JSONObject().put("address", config.address).put("port", config.port)
                    .put("users", JSONArray().put(user)))))
            .put("streamSettings", XrayConfigBuilder.buildStreamSettings(config))
        // udp true lets the SOCKS inbound carry UDP as well as TCP.
        val inbound = JSONObject().put("tag", "tun-in").put("port", 10808).put("listen", "127.0.0.1")
            .put("protocol", "socks")
            .put("settings", JSONObject().put("auth", "noauth").put("udp", true).put("ip", "127.0.0.1"))
        return JSONObject()
            .put("log", JSONObject().put("loglevel", "warning"))
            .put("inbounds", JSONArray().put(inbound))
            .put("outbounds", JSONArray().put(proxy))
            .toString()
    }
}
