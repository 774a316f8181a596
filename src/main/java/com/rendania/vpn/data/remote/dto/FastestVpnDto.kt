package com.rendania.vpn.data.remote.dto

import com.rendania.vpn.domain.model.ServerConfig
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Response shape for the fastest-server lookup: the selected server's
 * config along with meta describing the selection.
 */
@JsonClass(generateAdapter = true)
data class FastestVpnDto(
    @Json(name = "country_code") val countryCode: String? = null,
    @Json(name = "reason") val reason: String? = null,
    @Json(name = "detected_country") val detectedCountry: String? = null,
    /** The full server config of the selected server. */
    @Json(name = "config") val config: ServerDto? = null,
) {
    /**
     * Maps this response to a domain [ServerConfig]. Throws
     * [VpnConfigParseException] when the embedded `config` object is
     * missing.
     */
    fun toDomain(): ServerConfig {
        // Every field defaults to null, so absent keys never fail parsing; a missing config only
        // fails here.
        val cfg = config
            ?: throw VpnConfigParseException("Backend returned no 'config' object")
        // Fall back to the server's remark when no country code is given;
        // a blank label is shown as "??".
        val label = countryCode ?: cfg.remark ?: ""
        // Blank covers empty and whitespace-only labels, so a remark of " " also becomes "??".
        return cfg.toDomain(if (label.isBlank()) "??" else label)
    }
}
