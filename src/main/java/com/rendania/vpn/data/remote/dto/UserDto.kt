package com.rendania.vpn.data.remote.dto

import com.rendania.vpn.domain.model.User
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.Instant

@JsonClass(generateAdapter = true)
data class UserDto(
    @param:Json(name = "id") val id: String,
    @param:Json(name = "email") val email: String?,
    @param:Json(name = "display_name") val displayName: String?,
    @param:Json(name = "status") val status: String,
    @param:Json(name = "created_at") val createdAt: String,
    @param:Json(name = "subscription") val subscription: SubscriptionDto?,
) {
    /**
     * A null email or display name becomes an empty string, an unparsable created_at becomes
     * Instant.EPOCH, and an absent subscription stays null.
     */
    fun toDomain(): User = User(
        id = id,
        email = email ?: "",
        displayName = displayName ?: "",
        status = status,
        createdAt = runCatching { Instant.parse(createdAt) }.getOrDefault(Instant.EPOCH),
        subscription = subscription?.toDomain(),
    )
}
