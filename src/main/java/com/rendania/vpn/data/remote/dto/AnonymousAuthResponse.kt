package com.rendania.vpn.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Tokens and user of an anonymous session. [recoverySecret] may be null.
 */
@JsonClass(generateAdapter = true)
data class AnonymousAuthResponse(
    @Json(name = "access_token") val accessToken: String,
    @Json(name = "refresh_token") val refreshToken: String,
    @Json(name = "user") val user: UserDto,
    @Json(name = "recovery_secret") val recoverySecret: String? = null,
)
