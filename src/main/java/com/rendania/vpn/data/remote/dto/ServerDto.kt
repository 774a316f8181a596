package com.rendania.vpn.data.remote.dto

import android.util.Log
import com.rendania.vpn.domain.model.ServerConfig
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServerDto(
    @Json(name = "address") val address: String? = null,
    @Json(name = "port") val port: Int? = null,
    @Json(name = "id") val id: String? = null,
    @Json(name = "remark") val remark: String? = null,
    @Json(name = "encryption") val encryption: String? = null,
    @Json(name = "network") val network: String? = null,
    @Json(name = "security") val security: String? = null,
    @Json(name = "flow") val flow: String? = null,
    @Json(name = "sni") val sni: String? = null,
    @Json(name = "fingerprint") val fingerprint: String? = null,
    @Json(name = "publicKey") val publicKey: String? = null,
    @Json(name = "shortId") val shortId: String? = null,
    @Json(name = "spiderX") val spiderX: String? = null,
    @Json(name = "allowInsecure") val allowInsecure: Boolean? = null,
    @Json(name = "alpn") val alpn: List<String>? = null,
    @Json(name = "host") val host: String? = null,
    @Json(name = "path") val path: String? = null,
    @Json(name = "serviceName") val serviceName: String? = null,
    @Json(name = "headerType") val headerType: String? = null,
) {
    /**
     * Maps this DTO to a domain [ServerConfig].
     * Missing fields get defaults.
     *
     * Throws [IllegalStateException] when address or id is missing or
     * blank, or when port is missing or not positive.
     *
     * @param defaultRemark Fallback remark if the wire value is missing.
     */
    fun toDomain(defaultRemark: String): ServerConfig {
        // A blank address such as "  " counts as missing, the same as null.
        val requiredAddress = address?.takeIf { !it.isBlank() }
            ?: error("server config missing required 'address'")
        // A missing, zero or negative port throws IllegalStateException too.
        // Order matters: a missing address throws before port is checked, and a bad port
        // throws before id is checked.
        val requiredPort = checkNotNull(port?.takeIf { it > 0 }) {
            "server config missing or invalid required 'port' (${this.port})"
        }
        val requiredId = id?.takeIf { !it.isBlank() }
            ?: error("server config missing required 'id'")

        // "remark" is schema-required: fall back to a local default (and log)
        // rather than dropping the server.
        val resolvedRemark = if (!remark.isNullOrBlank()) remark else {
            Log.w("VpnConfigDto", "schema-required 'remark' missing — using '$defaultRemark'")
            defaultRemark
        }
        // These checks only log; the ServerConfig call below applies the defaults, so the strings
        // here must match its literals.
        if (encryption.isNullOrBlank()) {
            Log.w("VpnConfigDto", "schema-required 'encryption' missing — defaulting to 'mlkem768x25519plus'")
        }
        if (network.isNullOrBlank()) {
            Log.w("VpnConfigDto", "schema-required 'network' missing — defaulting to 'tcp'")
        }
        if (security.isNullOrBlank()) {
            Log.w("VpnConfigDto", "schema-required 'security' missing — defaulting to 'reality'")
        }

        // Only encryption, network and security treat blank as missing. Other optional fields keep
        // a blank wire value, and only null becomes "", false or an empty list.
        return ServerConfig(
            remark = resolvedRemark,
            id = requiredId,
            address = requiredAddress,
            port = requiredPort,
            encryption = encryption?.takeIf { !it.isBlank() } ?: "mlkem768x25519plus",
            network = network?.takeIf { !it.isBlank() } ?: "tcp",
            security = security?.takeIf { !it.isBlank() } ?: "reality",
            flow = flow ?: "",
            sni = sni ?: "",
            fingerprint = fingerprint ?: "",
            publicKey = publicKey ?: "",
            shortId = shortId ?: "",
            spiderX = spiderX ?: "",
            allowInsecure = allowInsecure ?: false,
            alpn = alpn ?: emptyList(),
            host = host ?: "",
            path = path ?: "",
            serviceName = serviceName ?: "",
            headerType = headerType ?: "",
        )
    }
}
