package com.rendania.vpn.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request for an anonymous session.
 *
 * - [secret]: optional; null when no previous secret is supplied.
 */
@JsonClass(generateAdapter = true)
data class AnonymousAuthRequest(
    @Json(name = "secret") val secret: String? = null,
)
