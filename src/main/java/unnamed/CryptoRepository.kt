package unnamed

import com.rendania.vpn.data.remote.dto.CryptoCheckoutRequest
import com.rendania.vpn.data.remote.dto.CryptoOrderDto
import com.rendania.vpn.data.remote.dto.CryptoPlanDto
import com.rendania.vpn.domain.model.User
import java.time.Instant
import kotlinx.coroutines.delay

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

    /** The plans on sale. */
    suspend fun plans(): List<CryptoPlanDto> = api.getCryptoPlans().plans

    /** Creates an order for plan paid in token on chain; code is an optional promo or referral code. */
    suspend fun checkout(plan: String, chain: String, token: String, code: String?): CryptoOrderDto =
        api.createCryptoCheckout(CryptoCheckoutRequest(plan, chain, token, code))

    /** Tells the backend the user has sent the payment. */
    suspend fun markSubmitted(orderId: String): CryptoOrderDto = api.submitCryptoOrder(orderId)

    suspend fun order(orderId: String): CryptoOrderDto = api.getCryptoOrder(orderId)

    /** Follows the order every intervalMillis until it is paid, then fetches the user anew (and so the subscription). */
    suspend fun awaitPaid(orderId: String, intervalMillis: Long): User {
        while (order(orderId).status != "paid") delay(intervalMillis)
        return userRepository.getMe()
    }
}
