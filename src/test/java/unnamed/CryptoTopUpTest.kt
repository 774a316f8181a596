/*
 * Renders the top-up dialog with an open flag and a leave-page callback, then walks the order
 * flow: the monthly price shown, an order created for 5 USDT, the payment awaited, the order
 * confirmed by the test through the backend, and the dialog closed with Done. The second test
 * types an unknown promo code into the first text field and expects the backend's refusal text on
 * screen.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowServiceManager

/** The subscription page's top-up dialog against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class CryptoTopUpTest {
    private val backend = TestBackend.get()

    @Before
    fun setUp() {
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        AppDependencies.initialized = false
        AppDependencies.initialize(RuntimeEnvironment.getApplication())
    }

    @Test
    fun aTrialUserTopsUpMonthlyWithUsdtAndBecomesActive(): Unit = runBlocking {
        AppDependencies.getAuthRepo().signInAnonymously()
        assertEquals("trial", AppDependencies.getUserRepo().getMe().subscription!!.status)
        // The dialog writes back to this StateCell; Done must set it to false and also call the
        // leave-page callback.
        val open = StateCell(true)
        var leftPage = false
        val screen = ScreenHost { ToggleContent(open, Callback { leftPage = true; kotlin.Unit }).invoke(it, 0) }

        screen.waitFor("Monthly · \$5")
        screen.click("Create order")
        screen.waitFor("5 USDT")
        screen.click("I have paid")
        screen.waitFor("Waiting for the payment to confirm…")
        // Confirms the user's latest order on the backend, which returns true only when there was
        // an order to confirm; the screen must then show the active subscription.
        assertTrue(backend.confirmLatestOrder(AppDependencies.getUserRepo().getUser()!!.id))
        screen.waitFor("Payment received. Your subscription is active.")
        val subscription = AppDependencies.getUserRepo().getUser()!!.subscription!!
        assertEquals("active", subscription.status)
        assertEquals("monthly", subscription.plan)
        screen.click("Done")
        assertEquals(false, open.value)
        assertTrue(leftPage)
    }

    @Test
    fun anUnknownPromoCodeShowsTheBackendsRefusal(): Unit = runBlocking {
        AppDependencies.getAuthRepo().signInAnonymously()
        val screen = ScreenHost { ToggleContent(StateCell(true), Callback { kotlin.Unit }).invoke(it, 0) }
        screen.waitFor("Create order")
        // The promo code is typed into the first text field on screen.
        screen.fields().first().setText("NOPE")
        screen.click("Create order")
        screen.waitFor("unknown promo code")
    }
}
