/*
 * Moshi-serialized sign-in request body carrying one token under key id_token.
 */
package com.rendania.vpn.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignInRequest(
    @Json(name = "id_token") val idToken: String
)
