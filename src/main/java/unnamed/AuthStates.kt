package unnamed

import androidx.annotation.StringRes
import com.rendania.vpn.domain.model.User

/** Text from a string resource with its format arguments; the error banner reads it through the composer. */
data class UiText(@StringRes val resId: Int, val args: List<Any>) : UiErrorState() {
    override fun message(composer: ComposerImpl): String = composer.context.getString(resId, *args.toTypedArray())
}

/** The sign-in state of the login screen. */
sealed class AuthState {
    object Initial : AuthState()
    object Idle : AuthState()
    data class Success(val user: User) : AuthState()
    data class Error(val message: UiText) : AuthState()
}

/** The state of a login with a recovery code. */
sealed class AnonAuthState {
    object Idle : AnonAuthState()
    object Loading : AnonAuthState()
    /** A new anonymous account whose recovery code is still to be shown. */
    data class PendingCode(val user: User, val code: String) : AnonAuthState()
    data class Success(val user: User) : AnonAuthState()
    data class Error(val message: UiText) : AnonAuthState()
}

/** A message for the user: a plain text, or a string resource read through the composer. */
sealed class UiErrorState {
    abstract fun message(composer: ComposerImpl): String
}

class ErrorMessageText(private val text: String) : UiErrorState() {
    override fun message(composer: ComposerImpl): String = text
}

class ErrorMessageResource(private val resId: Int) : UiErrorState() {
    override fun message(composer: ComposerImpl): String = SavedStateOwners.string(resId, composer)
}

/** The login screen's view of the sign-in: idle, a Google or Apple sign-in under way, or an error for the banner. */
sealed class LoginState

object LoginIdle : LoginState()

class LoginInProgress(@JvmField val method: AuthMethod?) : LoginState()

class LoginError(@JvmField val message: UiText?) : LoginState()

/** The sign-in providers of the login screen's buttons. */
enum class AuthMethod { Google, Apple }
