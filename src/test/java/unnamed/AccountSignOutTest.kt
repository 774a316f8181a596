/*
 * Builds a signed-in, connected session, renders the sign-out dialog with two SignOutConfirm
 * actions (plain and forget) and clicks through it. It then checks the return to login, the view
 * model's state, the stored tokens, the tunnel and cached config, and that the server now refuses
 * the old refresh token. Both tests share the signOut helper and differ only in the forget flag.
 */
package unnamed

import android.content.Context
import com.rendania.vpn.data.remote.dto.RefreshRequest
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowServiceManager
import retrofit2.HttpException

/**
 * The account screen's sign-out dialog with the confirm actions the screen wires (logout; forget = logout + clearSession),
 * signing out of a connected session: the tunnel goes down and the cached VPN config is dropped.
 */
@RunWith(RobolectricTestRunner::class)
class AccountSignOutTest {
    private val backend = TestBackend.get()

    @Before
    fun setUp() {
        // With the credential service marked unavailable, Credential Manager falls back to the
        // provider named in the manifest.
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        AppDependencies.initialized = false
        AppDependencies.initialize(RuntimeEnvironment.getApplication())
    }

    private fun signOut(forget: Boolean): Unit = runBlocking {
        AppDependencies.getAuthRepo().signInAnonymously()
        // The refresh token is kept before signing out so the last step can try it against the
        // server.
        val refresh = AppDependencies.getTokenStore().loadTokens().refreshToken!!
        // Connected, on a provisioned config.
        AppDependencies.getVpnRepo().fetchFastestConfig()
        VpnTunnelStateManager.intentUp("user")
        val vm = AuthViewModel()
        var backToLogin = false
        val onSignedOut = Callback { backToLogin = true; kotlin.Unit }
        val dialog = SignOutDialogContent(true, SignOutConfirm(vm, false, onSignedOut), SignOutConfirm(vm, true, onSignedOut),
            Action0 { kotlin.Unit }, StateCell(false), StateCell(false))
        val screen = ScreenHost { dialog.invoke(ColumnScopeInstance.INSTANCE, it, 0) }
        if (forget) {
            screen.click("Also forget this account on this device")
            screen.click("Forget and sign out")
        } else {
            screen.click("Sign out")
        }

        assertTrue(backToLogin)
        assertEquals(AuthState.Idle, vm.loginState.value)
        // A new TokenStore on the app context reads what was persisted, so the check does not rest
        // on the shared instance's in-memory tokens.
        val stored = TokenStore(AppDependencies.appContext)
        assertNull(stored.loadTokens().refreshToken)
        if (forget) assertNull(stored.recoverySecret)
        // Idles the screen up to 200 times, sleeping 20 ms between rounds only while appScope
        // still has child jobs, so work the sign-out launched there has time to finish before the
        // tunnel and config checks.
        repeat(200) {
            screen.idle()
            if (AppDependencies.appScope.coroutineContext[Job]!!.children.none()) return@repeat
            Thread.sleep(20)
        }
        assertTrue(VpnTunnelStateManager.epochState.value is DownState)
        assertNull(AppDependencies.getVpnRepo().serverConfigFlow.value)
        // A revoked refresh token must come back as HTTP 401; a success maps to 200 so the
        // assertion reports it.
        val status = try { AppDependencies.api.refreshToken(RefreshRequest(refresh)); 200 } catch (e: HttpException) { e.code() }
        assertEquals(401, status)
    }

    @Test
    fun signOutLogsOutAndClearsTheTokens() = signOut(forget = false)

    @Test
    fun forgetAndSignOutLogsOutAndWipesTheSession() = signOut(forget = true)
}
