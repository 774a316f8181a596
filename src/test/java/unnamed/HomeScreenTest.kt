/*
 * Hosts the home screen composable, or the location choice while a flag is set, in a plain
 * activity, and drives it through the View tree: texts are found by recursive search and taps go
 * to the nearest ancestor with a click listener. TunnelServiceHost plays the device side of the
 * tunnel service, and its awaitState waits until a condition holds, so tests can wait on the
 * tunnel and the UI together. setUp marks VPN consent as already given and rebuilds dependencies;
 * tearDown restores the backend's trial length and failures and shuts the device host down.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.rendania.vpn.data.remote.dto.CryptoCheckoutRequest
import com.rendania.vpn.domain.model.User
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowServiceManager
import org.robolectric.shadows.ShadowVpnService

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ShadowVpnBuilder::class])
class HomeScreenTest {
    private val backend = TestBackend.get()
    private lateinit var app: Application
    private lateinit var activity: Activity
    private lateinit var device: TunnelServiceHost
    /**
     * Counts taps on the upgrade action; the no-subscription test expects exactly one.
     */
    private var upgrades = 0

    @Before
    fun setUp() {
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        // VPN consent was given before: VpnService.prepare answers null.
        ShadowVpnService.setPrepareResult(null)
        app = RuntimeEnvironment.getApplication()
        device = TunnelServiceHost(app)
        AppDependencies.initialized = false
        AppDependencies.initialize(app)
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        backend.setTrialDays(3)
        backend.clearFailures()
        device.shutDown()
    }

    private fun signIn(): User = runBlocking { AppDependencies.getAuthRepo().signInAnonymously() }.user

    /** A new user whose monthly order the test itself confirms as paid. */
    private fun signInPaid(): User = runBlocking {
        signIn()
        // Orders the monthly plan in USDT on tron with no promo code; confirming the latest order
        // makes the user paid, and the final getMe returns that updated user.
        AppDependencies.api.createCryptoCheckout(CryptoCheckoutRequest("monthly", "tron", "USDT", null))
        backend.confirmLatestOrder(AppDependencies.getUserRepo().getMe().id)
        AppDependencies.getUserRepo().getMe()
    }

    /** The root navigation's call of home (and of the location choice while it is open), from the view models' state. */
    private fun compose(user: User, vm: VpnViewModel, choosing: StateCell): ComposeView {
        val host = ComposeView(activity)
        activity.setContentView(host)
        host.setContent(ComposableLambdaImpl(1, Action2 { composer, _ ->
            val scope = composer as Scope
            // The replaceable group is keyed 1 or 0 by the choosing flag, so flipping the flag
            // swaps between location choice and home rather than reusing one's slots for the
            // other.
            scope.startReplaceableGroup(if (choosing.value == true) 1 else 0)
            if (choosing.value == true) {
                // Closing the choice clears the flag, which recomposes into home.
                LocationChoice.show(vm, Provider { choosing.value = false; Unit }, scope, 0)
            } else {
                val state = DelayKt.collectAsState(vm.connectionState, scope).value
                val counts = DelayKt.collectAsState(vm.connectionCounts, scope).value as ByteCounters
                val selected = DelayKt.collectAsState(vm.selectedLocation, scope).value as String?
                val custom = DelayKt.collectAsState(vm.isCustomSelected, scope).value as Boolean
                // The three booleans come from the connection state (connecting, reconnecting,
                // disconnecting or stopped); trial comes from plan == "trial" and access from
                // canAccessVpn.
                HomeScreenKt.HomeContent(
                    state == Connecting, state == Reconnecting, state == Disconnecting || state == Stopped,
                    ServerLocation.of(selected), null, !custom, user.subscription?.plan == "trial", user.canAccessVpn(),
                    counts, user.subscription, emptySet<String>(),
                    Provider { VpnViewModel.requestConsent(activity) { }; Unit },
                    Provider { choosing.value = true; Unit },
                    Provider { Unit }, Provider { Unit }, Provider { upgrades++; Unit }, null,
                    scope, 0, 0, 0x10000,
                )
            }
            scope.endReplaceableGroup(false)
            Unit
        }, true))
        // Idles the main looper so the first composition is laid out before any search of the view
        // tree.
        shadowOf(Looper.getMainLooper()).idle()
        return host
    }

    @Test
    fun heroTapConnectsShowsTheSessionAndASecondTapDisconnects() {
        val host = compose(signIn(), VpnViewModel(), StateCell(false))
        assertNotNull(find(host, "Not connected"))
        assertNull(find(host, "Download"))

        clickableAncestor(find(host, "Tap to connect")!!).performClick()
        // Waits for the tunnel's up flag and the Protected text; idling 2 more seconds then lets
        // the uptime move past zero.
        device.awaitState { VpnTunnelStateManager.upFlagFlow.value && find(host, "Protected") != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // The uptime counts from the bring-up.
        val uptime = texts(host).single { it.matches(Regex("\\d\\d:\\d\\d:\\d\\d")) }
        assertTrue(uptime, uptime > "00:00:00")
        assertEquals("0 B", valueOver(find(host, "Download")!!))
        assertNotNull(find(host, "Upload"))

        // The hero is found again through its uptime text; a second tap must disconnect, ending
        // with Idle and no running service on the device host.
        clickableAncestor(find(host, uptime)!!).performClick()
        device.awaitState { VpnTunnelStateManager.tunnelStateFlow.value == Idle && device.service == null }
        assertNotNull(find(host, "Tap to connect"))
    }

    @Test
    fun withoutSubscriptionTheHeroSaysSoAndNothingConnects() {
        // A trial of 0 days leaves the new user without access, so the hero tap must go to the
        // upgrade action.
        backend.setTrialDays(0)
        val host = compose(signIn(), VpnViewModel(), StateCell(false))

        clickableAncestor(find(host, "Subscription required")!!).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, upgrades)
        assertEquals(Idle, VpnTunnelStateManager.tunnelStateFlow.value)
        // No service start was recorded, so the tap did not try to bring the tunnel up.
        assertNull(shadowOf(app).nextStartedService)
        assertNotNull(find(host, "Subscription required"))
    }

    @Test
    fun aPaidUserPicksFromItsOwnListAndTheNextConnectAsksForIt() {
        val vm = VpnViewModel()
        // Starting with choosing set to true opens the location list first.
        val host = compose(signInPaid(), vm, StateCell(true))
        device.awaitState { find(host, "Germany") != null }
        // Opening the list fetched the plan's own list (api/locations), which the list shows.
        assertEquals(listOf("DE", "NL", "FI", "US", "JP"), vm.locationsState.value)
        clickableAncestor(find(host, "Germany")!!).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(find(host, "Germany"))
        assertNotNull(find(host, "DE"))
        // The pick is saved as last_selected_location, and the next connect must fetch the config
        // for it, whose remark is DE Frankfurt.
        assertEquals("DE", AppDependencies.getAppConfigStore().prefs.getString("last_selected_location", null))

        clickableAncestor(find(host, "Tap to connect")!!).performClick()
        device.awaitState { VpnTunnelStateManager.upFlagFlow.value }
        assertEquals("DE Frankfurt", AppDependencies.getVpnRepo().serverConfigFlow.value?.remark)
    }

    @Test
    fun aFailedLoadShowsTheErrorBannerAndItsRetryShowsTheOwnList() {
        val user = signInPaid()
        // Both catalog sources fail too, so the countries shown after the retry are the plan's own list.
        backend.setFailure("/api/locations", 500)
        backend.setFailure("/api/config", 500)
        val host = compose(user, VpnViewModel(), StateCell(true))
        // The error banner's text is also its tap target for the retry.
        val banner = "The server is having a moment. Try again shortly."
        device.awaitState { find(host, banner) != null }
        assertNull(find(host, "Germany"))

        backend.clearFailures()
        clickableAncestor(find(host, banner)!!).performClick()
        device.awaitState { find(host, "Germany") != null }
        assertNull(find(host, banner))
    }

    /**
     * Depth-first search that returns the first TextView whose whole text matches exactly, or null
     * when none does.
     */
    private fun find(view: View, text: String): TextView? {
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** A stat item's value: the text above its label. */
    private fun valueOver(label: TextView): String {
        // Relies on the stat's value being the sibling just before its label in the same parent.
        val column = label.parent as ViewGroup
        return (column.getChildAt(column.indexOfChild(label) - 1) as TextView).text.toString()
    }

    private fun clickableAncestor(view: View): View {
        var v = view
        // Walks up the parents until one has a click listener; the cast fails if no ancestor has
        // one.
        while (!v.hasOnClickListeners()) v = v.parent as View
        return v
    }
}
