/*
 * Runs the browser-based sign-in flow against a BackendServer on a free port. The client starts a
 * browser intent; the test plays the browser by fetching the start page without following
 * redirects, then completes the pending callback as the redirect activity would. The exchanger
 * handed to signIn calls the bridge exchange endpoint and returns a response only when it is
 * ready, keeping it so the access token can be checked once the flow ends.
 */
package unnamed

import android.app.Activity
import backend.BackendServer
import com.rendania.vpn.data.remote.dto.AppleBridgeExchangeRequest
import com.rendania.vpn.data.remote.dto.AppleBridgeExchangeResponse
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppleSignInClientTest {
    @Test
    fun browserBridgeSignsInOnceTheRedirectReturnsToTheApp() {
        // Port 0 lets the server pick a free port; stop sits in finally so a failed assertion does
        // not leave it listening.
        val server = BackendServer.start(0)
        try {
            val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
            val api = Retrofit.Builder().baseUrl(server.baseUrl())
                .addConverterFactory(MoshiConverterFactory.create()).build().create(VpnApi::class.java)
            var session: AppleBridgeExchangeResponse? = null
            val exchanger: TokenExchanger = { verifier, noWait ->
                api.exchangeAppleBridge(AppleBridgeExchangeRequest(verifier, noWait)).takeIf { it.isReady }?.also { session = it }
            }
            runBlocking {
                // signIn runs as an async child on runBlocking's single thread, so the loop below
                // must yield for it to reach the point where it starts the browser.
                val signIn = async { AppleSignInClient(server.baseUrl()).signIn(activity, exchanger) }
                var browser = shadowOf(activity).nextStartedActivity
                // nextStartedActivity stays null until the client has called startActivity; each
                // yield hands the thread to the signIn coroutine before checking again.
                while (browser == null) {
                    yield()
                    browser = shadowOf(activity).nextStartedActivity
                }
                // The browser's part: the bridge start page answers with a redirect to the app's deep link.
                val location = withContext(Dispatchers.IO) {
                    val page = URL(browser.data.toString()).openConnection() as HttpURLConnection
                    // Redirects are not followed, so the 302 and its Location header can be read
                    // directly.
                    page.instanceFollowRedirects = false
                    assertEquals(302, page.responseCode)
                    page.getHeaderField("Location")
                }
                assertEquals("rendania://auth/apple/callback", location)
                // What AppleRedirectActivity does with that deep link (it waits in pending/ for MainActivity).
                CallbackRegistry.pending?.complete(Unit)
                assertSame(SignInCompleted, signIn.await())
            }
            assertNotNull(session!!.accessToken)
        } finally {
            server.stop()
        }
    }
}
