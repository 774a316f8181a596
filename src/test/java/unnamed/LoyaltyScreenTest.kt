/*
 * Robolectric tests that render the loyalty screen in ScreenHost against the shared test backend
 * and wait for its text. One builds a paid referral end to end, then signs back in as the referrer
 * before showing the screen. The other makes the referral endpoint fail, then checks that the
 * retry loads.
 */
package unnamed

import android.content.Context
import com.rendania.vpn.data.remote.dto.CryptoCheckoutRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowServiceManager

@RunWith(RobolectricTestRunner::class)
class LoyaltyScreenTest {
    private val backend = TestBackend.get()

    @Before
    fun setUp() {
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        AppDependencies.initialized = false
        AppDependencies.initialize(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        // Clears any failure a test left set on the shared backend.
        backend.clearFailures()
    }

    private fun loyaltyScreen() = ScreenHost { LoyaltyComponentsKt.LoyaltyScreen(EmptyModifier.Instance, it, 0) }

    @Test
    fun aReferrerSeesTheReferralAndItsBonusDays(): Unit = runBlocking {
        val auth = AppDependencies.getAuthRepo()
        // The referrer's secret is kept so the test can return to that account after the second
        // user pays.
        val referrerSecret = auth.signInAnonymously().recoverySecret!!
        val code = AppDependencies.sessionRepo.loyalty().referralCode
        auth.signInAnonymously()
        val order = AppDependencies.api.createCryptoCheckout(CryptoCheckoutRequest("monthly", "tron", "USDT", code))
        AppDependencies.api.submitCryptoOrder(order.orderId)
        backend.confirmLatestOrder(AppDependencies.getUserRepo().getMe().id)
        // Signing up with the saved secret makes the referrer current again before the screen
        // loads.
        auth.signUpAnonymously(referrerSecret)

        val screen = loyaltyScreen()
        screen.waitFor(code)
        screen.waitFor("Monthly")
        // A paid monthly referral is expected to show as seven bonus days.
        screen.waitFor("+7 days")
    }

    @Test
    fun aFailedLoadShowsTheErrorAndRetryLoads(): Unit = runBlocking {
        AppDependencies.getAuthRepo().signInAnonymously()
        // The referral endpoint now answers 500 until the failure is cleared.
        backend.setFailure("/api/user/me/referral", 500)

        val screen = loyaltyScreen()
        screen.waitFor("Could not load. Check your connection and try again.")
        backend.clearFailures()
        screen.click("Try again")
        screen.waitFor("Your referral code")
    }
}
