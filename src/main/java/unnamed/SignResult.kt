package unnamed

/**
 * Outcome of a Google or Apple sign-in attempt, as returned by [GoogleSignInClient] and
 * [AppleSignInClient].
 */
sealed class SignResult

/** Google returned an ID token; the backend exchanges it at POST api/auth/google. */
data class GoogleIdSuccess(val idToken: String) : SignResult()

/** The user backed out of the account picker. */
object CancelledResult : SignResult()

/** No Google account is available for this app. */
object NoCredentialResult : SignResult()

/** Google Play services are missing or unusable on this device. */
object PlayServicesMissing : SignResult()

data class CredentialFailure(val message: String, val cause: Throwable?) : SignResult()

/** No browser could open the Apple sign-in page. */
object BrowserUnavailable : SignResult()

/** The Apple bridge exchange delivered the session; the exchanger has stored it. */
object SignInCompleted : SignResult()

/** The Apple bridge did not become ready within the polling deadline. */
object SignInTimedOut : SignResult()

data class SignInFailure(val message: String, val cause: Exception) : SignResult()
