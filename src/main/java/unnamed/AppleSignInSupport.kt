package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.selects.select
import retrofit2.HttpException

/**
 * One exchange attempt of the Apple bridge: (code verifier, noWait) → the signed-in user once the
 * bridge is ready, null while it is still pending (e.g. `AuthRepository::exchangeAppleBridge`).
 */
typealias TokenExchanger = suspend (String, Boolean) -> Any?

/** The Apple sign-in waiter that the browser's return to the app wakes. */
object CallbackRegistry {
    /**
     * Set by [AppleSignInClient.signIn] while a sign-in waits; AppleRedirectActivity and
     * MainActivity.onResume complete it when the app is reopened.
     */
    @JvmField
    @Volatile
    var pending: CompletableDeferred<Unit>? = null
}

object AuthUtils {
    @JvmStatic
    fun newPending(): CompletableDeferred<Unit> = CompletableDeferred()

    /**
     * The result that ends polling after a failed exchange, or null to retry. A client error
     * (4xx other than 408 and 429) means the server closed or never knew the bridge session.
     */
    @JvmStatic
    fun endedResult(e: Exception): Any? {
        if (e is HttpException && e.code() in 400..499 && e.code() != 408 && e.code() != 429) {
            return AppleSignInClient.errorFrom(e)
        }
        return null
    }
}

/**
 * Waits for the Apple bridge: polls the exchange until it is ready, and when the redirect wakes
 * [pending] first, tries one exchange without waiting so the return to the app finishes at once.
 */
class SignInWait(
    private val client: AppleSignInClient,
    private val verifier: String,
    private val exchanger: TokenExchanger,
    private val pending: CompletableDeferred<Unit>,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val poll = scope.async { client.pollForCompletion(verifier, exchanger) }
        val woken = select {
            poll.onAwait { false }
            pending.onAwait { true }
        }
        if (woken) {
            val ended = try {
                if (exchanger(verifier, true) != null) SignInCompleted else null
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                AuthUtils.endedResult(e)
            }
            if (ended != null) {
                poll.cancel()
                return ended
            }
        }
        return poll.await()
    }
}
