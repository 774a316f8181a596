/*
 * VPN access needs both an active user status and an active subscription; a null subscription
 * denies it.
 */
package com.rendania.vpn.domain.model

import java.time.Instant

data class User(
    val id: String,
    val email: String,
    val displayName: String,
    val status: String,
    val createdAt: Instant,
    val subscription: Subscription?,
) {
    /**
     * Anonymity is judged only by the email suffix, ignoring case.
     */
    val isAnonymous: Boolean get() = email.endsWith(ANON_EMAIL_DOMAIN, ignoreCase = true)
    fun hasActiveSubscription(): Boolean = subscription?.isActive == true
    fun canAccessVpn(): Boolean = hasActiveSubscription() && status == "active"

    companion object {
        const val ANON_EMAIL_DOMAIN = "@anon.rendania.com"
    }
}
