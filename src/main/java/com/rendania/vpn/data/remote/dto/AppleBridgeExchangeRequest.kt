package com.rendania.vpn.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Request for an Apple bridge exchange, carrying the PKCE `code_verifier`. */
@JsonClass(generateAdapter = true)
data class AppleBridgeExchangeRequest(
    @Json(name = "code_verifier") val codeVerifier: String,
    @Json(name = "no_wait") val noWait: Boolean = false,
)
