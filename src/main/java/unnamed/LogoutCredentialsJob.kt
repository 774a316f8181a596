package unnamed

import android.content.Context
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager
import com.rendania.vpn.data.remote.dto.LogoutRequest

/** Logs the session out on the server when a token is given, then clears the stored credential state. */
class LogoutCredentialsJob(private val token: String?, private val session: AuthRepository) {
    suspend fun run() {
        if (token != null) {
            // A failed server logout is ignored so the local credential clear always runs. The
            // token is sent only when non-null.
            try {
                (session.api as VpnApi).logout(LogoutRequest(token))
            } catch (e: Exception) { /* proceed with local clear */ }
        }
        try {
            CredentialManager.create(session.context as Context).clearCredentialState(ClearCredentialStateRequest())
        } catch (e: Exception) { /* best-effort */ }
    }
}
