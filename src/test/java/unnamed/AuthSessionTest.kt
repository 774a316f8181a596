/*
 * Exercises the authentication stack from AppDependencies against the shared test backend:
 * anonymous accounts and recovery codes, the view model's anonymous states, refresh of expired
 * access tokens, the session ending after a failed refresh or a logout, and the return to login in
 * the full activity. Every test starts from dependencies rebuilt on Robolectric's new application.
 * Tests that shorten the access-token lifetime count on tearDown setting it back to 900 seconds.
 * awaitUntil runs the main looper between polls so coroutines on Main can progress.
 */
package unnamed

import android.content.Context
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.rendania.vpn.R
import com.rendania.vpn.data.remote.dto.RefreshRequest
import androidx.lifecycle.viewModelScope
import androidx.startup.InitializationProvider
import com.rendania.vpn.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowServiceManager
import retrofit2.HttpException

@RunWith(RobolectricTestRunner::class)
class AuthSessionTest {
    private val backend = TestBackend.get()
    private lateinit var tokens: TokenStore
    private lateinit var auth: AuthRepository
    private lateinit var users: UserRepository
    private lateinit var api: VpnApi

    @Before
    fun setUp() {
        // Robolectric gives each test a new application; the app's dependencies are built anew on it.
        // Without the device's credential service, Credential Manager uses the provider stand-in.
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        AppDependencies.initialized = false
        AppDependencies.initialize(RuntimeEnvironment.getApplication())
        tokens = AppDependencies.getTokenStore()
        auth = AppDependencies.getAuthRepo()
        users = AppDependencies.getUserRepo()
        api = AppDependencies.api
    }

    @After
    fun tearDown() {
        // The token lifetime is backend state shared by every test; left at 0, each later token
        // would be expired as issued.
        backend.setAccessTtlSeconds(900)
    }

    @Test
    fun anonymousAccountIsCreatedThenRecoveredWithItsCode() = runBlocking {
        val session = auth.signInAnonymously()
        val secret = session.recoverySecret!!
        assertTrue(session.user.isAnonymous)
        assertEquals(secret, tokens.recoverySecret)
        assertNotNull(tokens.getValidAccessToken(5L))

        auth.signOut()
        assertNull(tokens.loadTokens().accessToken)
        // The code is passed with spaces around it, so recovery must trim its input to reach the
        // same user id.
        val again = auth.signUpAnonymously(" $secret ")
        assertEquals(session.user.id, again.id)
        assertEquals(session.user.id, users.getMe().id)
    }

    @Test
    fun continueAnonymouslyShowsTheNewRecoveryCode() {
        val viewModel = AuthViewModel()
        // Starts the anonymous-account creation on viewModelScope; the code shown in PendingCode
        // must equal the secret the token store saved.
        viewModel.viewModelScope.launch(block = AnonymousAccountCoroutine(viewModel, null, 0) as suspend CoroutineScope.() -> Unit)
        awaitUntil { viewModel.anonState.value is AnonAuthState.PendingCode }
        assertEquals(tokens.recoverySecret, (viewModel.anonState.value as AnonAuthState.PendingCode).code)
    }

    @Test
    fun recoveryCodeErrorsGiveTheirMessages() {
        val viewModel = AuthViewModel()
        // The state is read right after the call with no wait, so a blank code must set the Error
        // state without a request.
        viewModel.loginAnonymous("   ")
        assertEquals(R.string.anon_error_empty_secret, (viewModel.anonState.value as AnonAuthState.Error).message.resId)
        // A well-formed but unknown code goes to the backend, so the test waits for Loading to end
        // before reading the error.
        viewModel.loginAnonymous("NOPE-NOPE-NOPE-NOPE")
        awaitUntil { viewModel.anonState.value !is AnonAuthState.Loading }
        assertEquals(R.string.anon_error_invalid_secret, (viewModel.anonState.value as AnonAuthState.Error).message.resId)
    }

    @Test
    fun expiredAccessTokenIsRefreshedOnA401() = runBlocking {
        // With a lifetime of 0 the issued access token is already expired; restoring 900 before
        // getMe means the 401 leads to a refresh, which yields a working token different from the
        // stored one.
        backend.setAccessTtlSeconds(0)
        val user = auth.signInAnonymously().user
        val expired = tokens.loadTokens().accessToken
        backend.setAccessTtlSeconds(900)
        assertEquals(user.id, users.getMe().id)
        assertNotEquals(expired, tokens.loadTokens().accessToken)
    }

    @Test
    fun failedRefreshEndsTheSession() = runBlocking {
        backend.setAccessTtlSeconds(0)
        auth.signInAnonymously()
        // Logging out through the API directly revokes the refresh token while local storage still
        // holds it, so the refresh below fails and must clear the session itself.
        api.logout(com.rendania.vpn.data.remote.dto.LogoutRequest(tokens.loadTokens().refreshToken!!))
        assertNull(auth.refreshSession())
        assertEquals(SessionState.LOGGED_OUT, tokens.state)
        assertNull(tokens.loadTokens().refreshToken)
        try {
            users.getMe()
            // Reached only if getMe returns; an AssertionError is not an HttpException, so the
            // catch below lets it through.
            throw AssertionError("expected 401")
        } catch (e: HttpException) {
            assertEquals(401, e.code())
        }
    }

    @Test
    fun logoutRevokesTheRefreshTokenAndClearsTheStore() = runBlocking {
        auth.signInAnonymously()
        val refresh = tokens.loadTokens().refreshToken!!
        auth.signOut()
        assertNull(TokenStore(AppDependencies.appContext).loadTokens().refreshToken)
        // Anything signOut launched in appScope gets time to finish before the old refresh token
        // is tried.
        awaitUntil { AppDependencies.appScope.coroutineContext[Job]!!.children.none() }
        val status = try { api.refreshToken(RefreshRequest(refresh)); 200 } catch (e: HttpException) { e.code() }
        assertEquals(401, status)
    }

    @Test
    fun aSessionThatEndsWhileTheAppIsOpenReturnsToLogin() {
        // Access tokens expire as they are issued.
        backend.setAccessTtlSeconds(0)
        // Runs the androidx startup initializers before MainActivity is built on them.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.rendania.vpn.androidx-startup")
        val screen = ScreenHost(Robolectric.buildActivity(MainActivity::class.java).setup().get(), null)
        screen.click("Continue anonymously")
        screen.click("Continue")
        screen.waitFor("Upgrade")
        // No refresh token is left: the session ends without the store recording LOGGED_OUT (observeSignedOut stays quiet).
        tokens.cachedTokens = TokenPair(tokens.loadTokens().accessToken, 0L, null)
        // The next call that needs the session (as the subscription sync makes it).
        runBlocking { runCatching { users.getMe() } }
        // Idling the main looper lets the session's end reach the UI, which must then show the
        // login screen's anonymous button again.
        screen.idle()
        assertNotNull(screen.find("Continue anonymously"))
    }

    @Test
    fun aUserFromABackgroundRefreshSignsInAgainAfterALogout() {
        val viewModel = AuthViewModel()
        // Runs twice, so the second sign-in follows a logout on the same view model and must still
        // turn the refreshed user into Success.
        repeat(2) {
            backend.setAccessTtlSeconds(0)
            runBlocking { auth.signInAnonymously() }
            backend.setAccessTtlSeconds(900)
            // The expired token is refreshed on the next call, which offers the user as pending.
            runBlocking { users.getMe() }
            awaitUntil { viewModel.loginState.value is AuthState.Success }
            assertTrue(viewModel.loginState.value is AuthState.Success)
            viewModel.logout()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * Polls up to 200 times, idling the main looper and then sleeping 25 ms, about 5 seconds in
     * all; it returns on the first true and otherwise ends without failing, so the caller's next
     * assertion reports the timeout.
     */
    private fun awaitUntil(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
    }
}
