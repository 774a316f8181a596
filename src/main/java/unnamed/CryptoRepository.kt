package unnamed

import java.time.Instant

/** Crypto payments and referrals over the backend API. */
class CryptoRepository(
    private val api: VpnApi,
    private val userRepository: UserRepository,
    private val vpnRepository: VpnRepository,
) {
    /** The user's referral overview; a redemption time that does not parse is left out. */
    suspend fun loyalty(): LoyaltyState {
        val overview = api.getReferralOverview()
        val activity = overview.history.mapTo(ArrayList()) {
            ActivityEntry(CryptoPlan.fromWire(it.orderPlan), it.bonusDaysAwarded, runCatching { Instant.parse(it.redeemedAt) }.getOrNull())
        }
        return LoyaltyState(overview.score, overview.totalBonusDays, overview.code, activity)
    }
}
