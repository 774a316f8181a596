package unnamed

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.rendania.vpn.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/**
 * The Google (kind 0) and Apple (kind 1) buttons of the login screen. While the sign-in runs, the
 * view model reports that provider as in progress; a sign-in that gives no session puts its
 * message in the error banner.
 */
class ProviderLambda(val viewModel: AuthViewModel, val context: Context, val kind: Int) : Provider {
    override fun invoke(): Any {
        viewModel._inProgress.value = if (kind == 0) AuthMethod.Google else AuthMethod.Apple
        viewModel.viewModelScope.launch {
            try {
                if (kind == 0) {
                    when (val result = viewModel.googleAuthClient.signInWithGoogle(context)) {
                        is GoogleIdSuccess -> viewModel.exchangeGoogleToken(result.idToken)
                        else -> viewModel._loginState.value = AuthState.Error(signInMessage(result))
                    }
                } else {
                    val result = viewModel.appleAuthClient.signIn(context, viewModel.authApi::exchangeAppleBridge)
                    if (result === SignInCompleted) {
                        // The exchanger has stored the session; the user comes from /me.
                        val user = viewModel.userRepository.getMe()
                        viewModel.userRepository.saveUser(user)
                        viewModel._loginState.value = AuthState.Success(user)
                    } else {
                        viewModel._loginState.value = AuthState.Error(signInMessage(result as SignResult))
                    }
                }
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                viewModel._loginState.value =
                    AuthState.Error(UiText(R.string.auth_error_signin_failed_detail, listOf(e.message ?: e.javaClass.simpleName)))
            } finally {
                viewModel._inProgress.value = null
            }
        }
        return Unit
    }

    private fun signInMessage(result: SignResult): UiText = when (result) {
        CancelledResult -> UiText(R.string.auth_error_cancelled, listOf())
        NoCredentialResult -> UiText(R.string.auth_error_no_credential, listOf())
        PlayServicesMissing -> UiText(R.string.auth_error_play_services, listOf())
        BrowserUnavailable -> UiText(R.string.auth_error_no_browser, listOf())
        SignInTimedOut -> UiText(R.string.auth_error_timed_out, listOf())
        is CredentialFailure -> UiText(R.string.auth_error_signin_failed_detail, listOf(result.message))
        is SignInFailure -> UiText(R.string.auth_error_signin_failed_detail, listOf(result.message))
        else -> UiText(R.string.anon_error_generic, listOf())
    }
}

/**
 * The login screen's anonymous actions. Kind 0, "continue anonymously": creates an anonymous
 * account (its recovery code arrives as AnonAuthState.PendingCode) and calls next. Kind 1,
 * "restore": clears an old recovery error and calls next (to the recover screen). Kind 2, the
 * recovery code's "continue": stores the new account's user, which signs it in, and calls next.
 */
class ScreenLambda(val viewModel: AuthViewModel, val next: Provider, val kind: Int) : ZeroArgFunction {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                viewModel.viewModelScope.launch(
                    start = CoroutineStart.DEFAULT,
                    block = AnonymousAccountCoroutine(viewModel, null, 0) as suspend CoroutineScope.() -> Unit,
                )
            }
            1 -> viewModel.resetAnonState()
            else -> {
                val pending = viewModel.anonState.value
                if (pending is AnonAuthState.PendingCode) {
                    viewModel.storeUser(pending.user)
                    viewModel._anonState.value = AnonAuthState.Success(pending.user)
                }
            }
        }
        return next.invoke()
    }
}

/** The restore text button: passes the click on only while no sign-in is under way. */
class RestoreLambda(val inProgress: Boolean, val action: Provider, val kind: Int) : Provider {
    override fun invoke(): Any? {
        if (!inProgress) {
            action.invoke()
        }
        return Unit
    }
}

/** The recover screen's code field: keeps the typed code and clears a shown recovery error. */
class AuthViewModelAction(val viewModel: AuthViewModel, val codeState: MutableStateType, val loginState: MutableStateType, val kind: Int) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        codeState.value = p1 as String
        if (loginState.value is AnonAuthState.Error) {
            viewModel.dismissAnonError()
        }
        return Unit
    }
}

/** The recover screen's submit button: signs in with the typed recovery code. */
class AnonymousLoginAction(val viewModel: AuthViewModel, val codeState: MutableStateType, val kind: Int) : ZeroArgFunction {
    override fun invoke(): Any {
        viewModel.loginAnonymous(codeState.value as String)
        return Unit
    }
}

/** A click that calls its callback (the recover screen's "no code?" link). */
class ClickHandler(val kind: Int, val callback: Provider) : ZeroArgFunction {
    override fun invoke(): Any? = callback.invoke()
}
