/*
 * Wraps the backend's VPN config response and unwraps it into a ServerConfig, writing a one-line
 * summary of the parsed values to the Android log.
 */
package com.rendania.vpn.data.remote.dto

import android.util.Log
import com.rendania.vpn.domain.model.ServerConfig
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VpnConfigDto(
    @param:Json(name = "config") val config: ServerDto? = null,
) {
    /**
     * Extract the parsed [ServerConfig] from the backend response.
     *
     * @throws VpnConfigParseException if `config` is absent from the response.
     */
    fun toDomain(): ServerConfig {
        // A response without config fails with VpnConfigParseException instead of producing a
        // partial ServerConfig.
        val parsed = config
            ?: throw VpnConfigParseException("Backend returned no 'config' object")

        // A null, empty or whitespace-only remark is replaced with the placeholder "??" before
        // mapping.
        val remark = parsed.remark?.takeIf { it.isNotBlank() } ?: "??"

        val serverConfig = parsed.toDomain(remark)

        val sb = StringBuilder()
        sb.append("Parsed ${serverConfig.address}:${serverConfig.port} ")
        sb.append("net=${serverConfig.network} sec=${serverConfig.security} enc=${serverConfig.encryption}")
        // Optional fields are appended only when non-blank, so the log line leaves out any sni,
        // pbk or sid that is empty.
        if (serverConfig.sni.isNotBlank()) sb.append(" sni=${serverConfig.sni}")
        if (serverConfig.publicKey.isNotBlank()) sb.append(" pbk=${serverConfig.publicKey}")
        if (serverConfig.shortId.isNotBlank()) sb.append(" sid=${serverConfig.shortId}")
        sb.append(" remark=\"${serverConfig.remark}\" id=${serverConfig.id}")
        Log.i("VpnConfigDto", sb.toString())

        return serverConfig
    }
}
