/*
 * Wraps the list of plans returned by the backend.
 */
package com.rendania.vpn.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A missing plans key makes decoding fail.
 */
@JsonClass(generateAdapter = true)
data class CryptoPlansResponse(
    @Json(name = "plans") val plans: List<CryptoPlanDto>,
)
