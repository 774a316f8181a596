/*
 * One purchasable plan, with its price and duration decoded as integers.
 */
package com.rendania.vpn.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All three keys are required by the generated adapter.
 */
@JsonClass(generateAdapter = true)
data class CryptoPlanDto(
    @Json(name = "plan") val plan: String,
    @Json(name = "price_usd") val priceUsd: Int,
    @Json(name = "duration_days") val durationDays: Int,
)
