/*
 * Picks the VPN transport for API calls on the account screen and checks that the choice is saved
 * under api_transport, that a core controller starts running, and that the connector's proxy
 * selector routes the backend URL through the SOCKS proxy while API calls still return the
 * signed-in user. Picking Direct then saves "Api" and ends with no controller. tearDown sets the
 * transport back to Automatic because the setting is held on the ApiConnector object, where the
 * next test would inherit it.
 */
package unnamed

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import java.net.URI
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class ApiConnectorTest {
    private val backend = TestBackend.get()

    @After
    fun tearDown() {
        ApiConnector.setTransport(ApiTransport.Automatic)
    }

    @Test
    fun theTransportChosenOnTheAccountScreenIsStoredAndCarriesApiCallsThroughTheCore() {
        val app: Application = RuntimeEnvironment.getApplication()
        AppDependencies.initialized = false
        AppDependencies.initialize(app)
        // Gives the shadowed active network the INTERNET capability before the transport is
        // switched.
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        ApiConnector.appContext = app
        val user = runBlocking { AppDependencies.getAuthRepo().signInAnonymously() }.user
        runBlocking { AppDependencies.getVpnRepo().fetchFastestConfig() }

        val prefs = AppDependencies.getAppConfigStore().prefs
        val screen = ScreenHost { AccountScreen.AccountScreen(AuthViewModel(), Callback { kotlin.Unit }, Callback { kotlin.Unit }, it, 0) }
        screen.click("API connection")
        screen.click("Through the VPN")
        assertEquals("Vpn", prefs.getString("api_transport", null))
        // Starting the core is not immediate, so the test polls every 20 ms for at most 10
        // seconds; if the deadline passes, the assertions below fail.
        val deadline = System.currentTimeMillis() + 10_000
        while (ApiConnector.coreController?.isRunning != true && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals(listOf(ApiConnector.socks10809Proxy), ConnectorProxySelector.select(URI(backend.baseUrl())))
        assertEquals(user.id, runBlocking { AppDependencies.getUserRepo().getMe() }.id)

        screen.click("Direct")
        assertEquals("Api", prefs.getString("api_transport", null))
        val stopDeadline = System.currentTimeMillis() + 10_000
        // Stopping is asynchronous too: the controller reference clears later, so this wait has
        // its own 10-second deadline.
        while (ApiConnector.coreController != null && System.currentTimeMillis() < stopDeadline) Thread.sleep(20)
        assertNull(ApiConnector.coreController)
    }
}
