package com.rendania.vpn.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Result of a bridge `exchange` poll.
 *  - `pending`: no tokens yet.
 *  - `ready`: the 3 token fields are expected to be set. */
@JsonClass(generateAdapter = true)
data class AppleBridgeExchangeResponse(
    @Json(name = "status") val status: String,
    @Json(name = "access_token") val accessToken: String? = null,
    @Json(name = "refresh_token") val refreshToken: String? = null,
    @Json(name = "user") val user: UserDto? = null,
) {
    /**
     * A "ready" status with any token field missing still counts as not ready, so callers never
     * see partial tokens.
     */
    val isReady: Boolean get() = status == STATUS_READY && accessToken != null && refreshToken != null && user != null
    companion object {
        const val STATUS_PENDING = "pending"
        const val STATUS_READY = "ready"
    }
}
