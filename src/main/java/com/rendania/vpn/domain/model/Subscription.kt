/*
 * Derives access flags from a subscription's status and time window, re-reading the clock on every
 * call so results change as time passes.
 */
package com.rendania.vpn.domain.model

import java.time.Instant

data class Subscription(
    val status: String,              // active | trial | cancelled | expired
    val plan: String,
    val startedAt: Instant,
    val expiresAt: Instant,
) {
    /**
     * Cancelled plans stay active until expiresAt passes.
     */
    val isActive: Boolean get() = status in listOf("trial", "active", "cancelled") && expiresAt > Instant.now()
    val isTrial: Boolean get() = status == "trial"
    val isExpired: Boolean get() = status == "expired" || (status == "trial" && expiresAt < Instant.now())
    val isCancelled: Boolean get() = status == "cancelled"
    fun remainingSeconds(): Long {
        val secs = expiresAt.epochSecond - Instant.now().epochSecond
        // Past expiry clamps to zero, never negative.
        return if (secs < 0) 0 else secs
    }
}
