/*
 * Moshi reads the sign-in reply: two tokens and a nested UserDto.
 */
package com.rendania.vpn.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every key is required because no field has a default.
 */
@JsonClass(generateAdapter = true)
data class SignInResponse(
    @Json(name = "access_token") val accessToken: String,
    @Json(name = "refresh_token") val refreshToken: String,
    @Json(name = "user") val user: UserDto,
)
