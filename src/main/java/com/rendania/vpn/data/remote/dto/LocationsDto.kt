package com.rendania.vpn.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * List of location codes as received from the server.
 */
@JsonClass(generateAdapter = true)
data class LocationsDto(
    @Json(name = "locations") val locations: List<String> = emptyList(),
) {
    /** Distinct uppercase non-blank codes, in their original order. */
    fun toCountryCodes(): List<String> =
        locations
            .mapNotNull { it.takeIf { v -> v.isNotBlank() }?.uppercase() }
            .distinct()
}
