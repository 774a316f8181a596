package unnamed

import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * On a 401 to a request that carried a bearer token, refreshes the session once and retries with
 * the new token. After a failed refresh it stops trying until the next sign-in.
 */
class CallbackWrapper(private val refresh: suspend () -> String?) : Authenticator {
    @Volatile
    var expired = false

    override fun authenticate(route: Route?, response: Response): Request? {
        val sent = response.request.header("Authorization") ?: return null
        if (expired || response.priorResponse != null) return null
        val token = runBlocking { refresh() }
        if (token == null) {
            expired = true
            return null
        }
        if ("Bearer $token" == sent) return null
        return response.request.newBuilder().header("Authorization", "Bearer $token").build()
    }
}

/** The session refresh that the HTTP client runs on a 401. */
class SuspendBlock(private val kind: Int, private val unused: Any?) : suspend () -> String? {
    override suspend fun invoke(): String? = AppDependencies.getAuthRepo().refreshSession()
}

/** A user from a background session refresh is offered to the UI. */
class PendingCallback(private val kind: Int) : (com.rendania.vpn.domain.model.User) -> Unit {
    override fun invoke(user: com.rendania.vpn.domain.model.User) {
        AppDependencies.getUserRepo().offerPending(user)
    }
}
