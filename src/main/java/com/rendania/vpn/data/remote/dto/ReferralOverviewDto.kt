package com.rendania.vpn.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Referral overview: the user's code, score, total bonus days and history.
 *
 * `score`, `total_bonus_days` and `history` default to an empty/zero state
 * when absent.
 */
@JsonClass(generateAdapter = true)
data class ReferralOverviewDto(
    @Json(name = "code") val code: String,
    @Json(name = "score") val score: Int = 0,
    @Json(name = "total_bonus_days") val totalBonusDays: Int = 0,
    @Json(name = "history") val history: List<ReferralHistoryItemDto> = emptyList(),
)
