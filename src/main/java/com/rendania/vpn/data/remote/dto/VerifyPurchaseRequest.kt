/*
 * Request body for purchase verification, serialized by Moshi with the snake_case keys
 * purchase_token and product_id.
 */
package com.rendania.vpn.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyPurchaseRequest(
    @param:Json(name = "purchase_token") val purchaseToken: String,
    @param:Json(name = "product_id") val productId: String,
)
