package com.rendania.vpn.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One row in [ReferralOverviewDto.history] — a single referral redemption.
 *
 * `discount_pct` and `bonus_days_awarded` default to zero when absent.
 */
@JsonClass(generateAdapter = true)
data class ReferralHistoryItemDto(
    @Json(name = "order_plan") val orderPlan: String,
    @Json(name = "discount_pct") val discountPct: Int = 0,
    @Json(name = "bonus_days_awarded") val bonusDaysAwarded: Int = 0,
    @Json(name = "redeemed_at") val redeemedAt: String,
)
