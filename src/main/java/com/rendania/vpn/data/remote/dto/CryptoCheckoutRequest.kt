package com.rendania.vpn.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Crypto checkout request. [code] is optional.
 */
@JsonClass(generateAdapter = true)
data class CryptoCheckoutRequest(
    @Json(name = "plan") val plan: String,
    @Json(name = "chain") val chain: String,
    @Json(name = "token") val token: String,
    @Json(name = "code") val code: String? = null,
)
