package com.rendania.vpn.data.remote.dto

import com.rendania.vpn.domain.model.Subscription
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.Instant

@JsonClass(generateAdapter = true)
data class SubscriptionDto(
    @param:Json(name = "status") val status: String,
    @param:Json(name = "plan") val plan: String,
    @param:Json(name = "started_at") val startedAt: String,
    @param:Json(name = "expires_at") val expiresAt: String,
) {
    /**
     * Any timestamp that Instant.parse rejects becomes Instant.EPOCH, so one malformed field does
     * not make the whole mapping fail.
     */
    fun toDomain(): Subscription = Subscription(
        status = status,
        plan = plan,
        startedAt = runCatching { Instant.parse(startedAt) }.getOrDefault(Instant.EPOCH),
        expiresAt = runCatching { Instant.parse(expiresAt) }.getOrDefault(Instant.EPOCH),
    )
}
