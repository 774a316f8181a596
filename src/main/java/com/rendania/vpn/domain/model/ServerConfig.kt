package com.rendania.vpn.domain.model

import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter at build time. Keys missing from the JSON take these defaults, so
 * only remark, id, address and port are required.
 */
@JsonClass(generateAdapter = true)
data class ServerConfig(
    val remark: String,
    val id: String,                  // UUID клиента в x-ui inbound
    val address: String,             // IP сервера
    val port: Int,
    val encryption: String = "none",
    val network: String = "tcp",     // tcp | ws | grpc | quic
    val security: String = "none",   // none | tls | reality
    val flow: String = "",           // xtls-rprx-vision (для reality)
    // TLS / REALITY
    val sni: String = "",
    val fingerprint: String = "",    // chrome | firefox | safari
    val publicKey: String = "",      // REALITY pbk
    val shortId: String = "",        // REALITY sid (hex)
    val spiderX: String = "",        // REALITY spx
    val allowInsecure: Boolean = false,
    val alpn: List<String> = emptyList(),
    // WebSocket
    val host: String = "",
    val path: String = "",
    // gRPC
    val serviceName: String = "",
    // HTTP obfuscation
    val headerType: String = "",     // http | none
)
