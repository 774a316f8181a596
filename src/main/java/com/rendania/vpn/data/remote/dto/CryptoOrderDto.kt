/*
 * Holds one crypto payment order from the backend, decoded by a Moshi-generated adapter that maps
 * each snake_case key to a property.
 */
package com.rendania.vpn.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Properties without a default must appear in the JSON or decoding fails; txHash, confirmations
 * and the discount fields become null or zero when absent. Amounts stay strings, so no numeric
 * parsing happens here.
 */
@JsonClass(generateAdapter = true)
data class CryptoOrderDto(
    @Json(name = "order_id") val orderId: String,
    @Json(name = "status") val status: String,
    @Json(name = "plan") val plan: String,
    @Json(name = "chain") val chain: String,
    @Json(name = "token") val token: String,
    @Json(name = "token_contract") val tokenContract: String,
    @Json(name = "address") val address: String,
    @Json(name = "amount") val amount: String,
    @Json(name = "amount_base_units") val amountBaseUnits: String,
    @Json(name = "decimals") val decimals: Int,
    @Json(name = "paid_base_units") val paidBaseUnits: String,
    @Json(name = "tx_hash") val txHash: String? = null,
    @Json(name = "confirmations") val confirmations: Int = 0,
    @Json(name = "expires_at") val expiresAt: String,
    @Json(name = "created_at") val createdAt: String,
    @Json(name = "discount_pct") val discountPct: Int = 0,
    @Json(name = "discount_source") val discountSource: String? = null,
    @Json(name = "original_amount") val originalAmount: String? = null,
    @Json(name = "original_base_units") val originalBaseUnits: String? = null,
)
