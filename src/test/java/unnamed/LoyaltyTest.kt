/*
 * A single Robolectric test of the referral flow without the UI. The referrer gets a code, and a
 * second anonymous user's monthly crypto order that uses it goes from submitted to paid once the
 * backend confirms it. The referrer's loyalty state then shows one referral worth seven bonus
 * days.
 */
package unnamed

import com.rendania.vpn.data.remote.dto.CryptoCheckoutRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LoyaltyTest {
    private val backend = TestBackend.get()

    @Test
    fun aPaidReferredOrderShowsAsOneReferralWithItsBonusDays() = runBlocking {
        // The class has no setUp, so the dependencies are rebuilt here, inside the test.
        AppDependencies.initialized = false
        AppDependencies.initialize(RuntimeEnvironment.getApplication())
        val auth = AppDependencies.getAuthRepo()
        val repo = AppDependencies.sessionRepo
        val referrerSecret = auth.signInAnonymously().recoverySecret!!
        val code = repo.loyalty().referralCode

        auth.signInAnonymously()
        val order = AppDependencies.api.createCryptoCheckout(CryptoCheckoutRequest("monthly", "tron", "USDT", code))
        AppDependencies.api.submitCryptoOrder(order.orderId)
        assertEquals("submitted", AppDependencies.api.getCryptoOrder(order.orderId).status)
        // The buyer is the user signed in at this point, so confirmLatestOrder gets that user's
        // id.
        backend.confirmLatestOrder(AppDependencies.getUserRepo().getMe().id)
        assertEquals("paid", AppDependencies.api.getCryptoOrder(order.orderId).status)

        auth.signUpAnonymously(referrerSecret)
        val state = repo.loyalty()
        // Exactly one referral and seven days, and single() also fails if the activity list holds
        // anything but that one entry.
        assertEquals(1, state.activeReferrals)
        assertEquals(7, state.freeDaysEarned)
        assertEquals(CryptoPlan.Monthly, state.activity.single().plan)
        assertEquals(7, state.activity.single().bonus)
        assertNotNull(state.activity.single().timestamp)
    }
}
