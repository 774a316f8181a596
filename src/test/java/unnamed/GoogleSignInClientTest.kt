/*
 * Signs in through GoogleSignInClient, with Credential Manager answered by the Play services
 * provider class, then sends the returned ID token to a BackendServer's Google sign-in endpoint
 * and checks the account email. A second test sets the provider to answer CANCELLED and expects
 * CancelledResult. The provider's answer is static state, so tearDown sets it back to ACCOUNT.
 */
package unnamed

import android.app.Activity
import android.content.Context
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import backend.BackendServer
import com.rendania.vpn.data.remote.dto.SignInRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowServiceManager
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GoogleSignInClientTest {
    /**
     * Kotlin runs init blocks and property initializers in declaration order, so this runs before
     * the activity below is built.
     */
    init {
        // The Robolectric device's framework Credential Manager service never answers; without it Credential
        // Manager falls back to the provider named in the manifest, the Play services stand-in.
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
    }

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val client = GoogleSignInClient("test-web-client-id.apps.googleusercontent.com")

    @After
    fun tearDown() {
        CredentialProviderPlayServicesImpl.answerWith(CredentialProviderPlayServicesImpl.Answer.ACCOUNT)
    }

    @Test
    fun googleIdTokenFromCredentialManagerSignsInAtTheBackend() {
        val server = BackendServer.start(0)
        try {
            val result = runBlocking { client.signInWithGoogle(activity) }
            val api = Retrofit.Builder().baseUrl(server.baseUrl())
                .addConverterFactory(MoshiConverterFactory.create()).build().create(VpnApi::class.java)
            // A result other than GoogleIdSuccess fails the cast and with it the test, so only an
            // ID token reaches the backend.
            val session = runBlocking { api.signInGoogle(SignInRequest((result as GoogleIdSuccess).idToken)) }
            assertEquals(CredentialProviderPlayServicesImpl.ACCOUNT_EMAIL, session.user.email)
        } finally {
            server.stop()
        }
    }

    @Test
    fun cancelledPickerGivesCancelledResult() {
        CredentialProviderPlayServicesImpl.answerWith(CredentialProviderPlayServicesImpl.Answer.CANCELLED)
        assertSame(CancelledResult, runBlocking { client.signInWithGoogle(activity) })
    }
}
