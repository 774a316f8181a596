package unnamed

import androidx.annotation.StringRes
import com.rendania.vpn.domain.model.User

/** Text from a string resource with its format arguments. */
data class UiText(@StringRes val resId: Int, val args: List<Any>)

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
