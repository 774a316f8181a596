package unnamed

import android.util.Log
import com.rendania.vpn.R
import com.rendania.vpn.domain.model.User
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * ViewModel that drives the login screen.
 *
 * It exchanges Google ID tokens with the backend, refreshes and stores the
 * signed-in user, handles anonymous login and logout, and exposes the login
 * and anonymous-login states.
 */
class AuthViewModel : ViewModel() {

    internal val authApi        = AppDependencies.getAuthRepo()
    internal val userRepository = AppDependencies.getUserRepo()
    private val tokenStore     = AppDependencies.getTokenStore()

    val googleAuthClient = AppDependencies.settingsStore

    val appleAuthClient = AppDependencies.tagStore

    internal val _loginState = MutableStateFlow<AuthState>(AuthState.Initial)
    val loginState: StateFlow<AuthState> = _loginState.asStateFlow()

    internal val _anonState = MutableStateFlow<AnonAuthState>(AnonAuthState.Idle)
    val anonState: StateFlow<AnonAuthState> = _anonState.asStateFlow()

    /** The provider whose sign-in is under way (set by the login screen's buttons), or null. */
    internal val _inProgress = MutableStateFlow<AuthMethod?>(null)

    /** What the login screen shows: a sign-in under way, else the sign-in error, else idle. */
    @JvmField
    val loginStateUi: StateFlow<LoginState> = combine(_loginState, _inProgress) { state, method ->
        when {
            method != null -> LoginInProgress(method)
            state is AuthState.Error -> LoginError(state.message)
            else -> LoginIdle
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, LoginIdle)

    /** Dismisses a sign-in error; other states are left untouched. */
    fun dismissGoogleError() {
        if (_loginState.value is AuthState.Error) _loginState.value = AuthState.Idle
    }

    /** Dismisses an anonymous-login error; other states are left untouched. */
    fun dismissAnonError() {
        if (_anonState.value is AnonAuthState.Error) _anonState.value = AnonAuthState.Idle
    }

    init {
        // When a pending user arrives, re-read it and move the UI to Success.
        viewModelScope.launch {
            // Each arrival after none (at start, or after a logout cleared it) runs the collector
            // once.
            userRepository.observePendingUser()
                .map { it != null }
                .distinctUntilChanged()
                .filter { it }
                .collect {
                    try {
                        val user = userRepository.getUser()
                        _loginState.value = if (user != null) AuthState.Success(user) else AuthState.Initial
                    } catch (e: Throwable) {
                        _loginState.value = AuthState.Initial
                    }
                }
        }
        // Return to the logged-out state when the stored session is cleared.
        viewModelScope.launch {
            tokenStore.observeSignedOut().collect {
                // Any signed-out emission forces Idle, whatever the current login state is.
                _loginState.value = AuthState.Idle
            }
        }
        // A session the server no longer accepts (refreshSession's expired event) signs out too.
        viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            (authApi.sessionEventFlow as Flow<Any?>).collect(AppStateCollector(this@AuthViewModel, 1))
        }
    }

    /**
     * Exchanges a Google ID token with the backend. On success the user is
     * refreshed and stored; on failure the login state shows the error.
     */
    suspend fun exchangeGoogleToken(idToken: String) {
        Log.i("AuthViewModel", "Exchanging Google ID token with backend…")
        // Every exception thrown by signIn is shown as an error, not rethrown.
        val result = runCatching { authApi.signIn(idToken) }
        result.fold(
            onSuccess = { user ->
                Log.i("AuthViewModel", "Backend exchange success — user=$user")
                onLoginSuccess(user)
            },
            onFailure = { e ->
                Log.e("AuthViewModel", "Token exchange failed: ${e::class.java.simpleName}: ${e.message}", e)
                val detail = describeError(e)
                _loginState.value = AuthState.Error(
                    UiText(R.string.auth_error_signin_failed_detail, listOf(detail)),
                )
            },
        )
    }

    /**
     * Refreshes the user from /me after a successful sign-in, falling back to
     * the sign-in payload when that fails, then saves it and moves the UI to
     * Success.
     */
    private suspend fun onLoginSuccess(user: User) {
        // A failed /me refresh does not fail the login. The user returned by sign-in is saved
        // instead.
        val synced = runCatching { userRepository.getMe() }
            .getOrElse { e ->
                Log.w("AuthViewModel", "Post-login /me refresh failed, using sign-in payload", e)
                user
            }
        userRepository.saveUser(synced)
        _loginState.value = AuthState.Success(synced)
    }

    // ── Local storage ─────────────────────────────────────────────────────────

    /** Stores [user] without running a sign-in. */
    fun storeUser(user: User) {
        viewModelScope.launch { tokenStore.saveUser(user) }
    }

    // ── Session ───────────────────────────────────────────────────────────────

    /** Wipes the local session and returns to the logged-out state. */
    fun clearSession() {
        // Drop the persisted tokens, then mark the in-memory cache as loaded and empty.
        tokenStore.prefs.write { it.clear() }
        // The cache is marked as loaded with no tokens, to match the cleared storage. Both fields
        // are set under one lock on tokenStore.
        synchronized(tokenStore) {
            tokenStore.cachedTokens = TokenPair(null, 0L, null)
        }
        // Also signs out through authApi and drops any pending user.
        logout()
    }

    // ── Anonymous login ──────────────────────────────────────────────────────

    /**
     * Submits [secret] for anonymous login. A blank secret is rejected
     * locally without contacting the backend.
     */
    fun loginAnonymous(secret: String) {
        // Surrounding whitespace is removed, and the trimmed value is what gets sent.
        val trimmed = secret.trim()
        if (trimmed.isEmpty()) {
            _anonState.value =
                AnonAuthState.Error(
                    UiText(R.string.anon_error_empty_secret, listOf()),
                )
            return
        }

        viewModelScope.launch {
            // Loading is set only after the blank check passes, so a rejected secret never shows a
            // spinner.
            _anonState.value = AnonAuthState.Loading

            val result = runCatching { authApi.signUpAnonymously(trimmed) }
            result.fold(
                onSuccess = { user ->
                    _anonState.value = AnonAuthState.Success(user)
                },
                onFailure = { e ->
                    val uiError = toUiError(e, isInvalidSecret = true)
                    _anonState.value = AnonAuthState.Error(uiError)
                },
            )
        }
    }

    /** Puts the anonymous login back into its idle state. */
    fun resetAnonState() {
        _anonState.value = AnonAuthState.Idle
    }

    /**
     * Signs out through authApi, drops any pending user and shows the logged-out state.
     */
    fun logout() {
        authApi.signOut()
        userRepository.clearPending()
        _loginState.value = AuthState.Idle
    }

    companion object {
        /** Describes a failure for the sign-in error dialog. For HTTP errors the
         *  response body, cut to 200 characters, is appended to the status code. */
        private fun describeError(e: Throwable): String = when (e) {
            is HttpException -> {
                // If reading the body fails, it counts as empty. Examples: a 404 with body "not
                // found" gives "HTTP 404: not found", and a 404 with a blank body gives just "HTTP
                // 404".
                val body = runCatching { e.response()?.errorBody()?.string() }.getOrNull().orEmpty().take(200)
                "HTTP ${e.code()}" + if (body.isNotBlank()) ": $body" else ""
            }
            else                       -> "${e::class.java.simpleName}: ${e.message ?: "unknown error"}"
        }

        /** Maps an anonymous-login failure to user-visible text: 401 is an
         *  invalid secret when [isInvalidSecret] is set, 429 is rate limiting,
         *  everything else is a generic error. */
        internal fun toUiError(e: Throwable, isInvalidSecret: Boolean): UiText {
            return when {
                // This check comes first, so a 401 never falls through to the rate-limit or
                // generic branches.
                e is HttpException && e.code() == 401 ->
                    if (isInvalidSecret) {
                        UiText(R.string.anon_error_invalid_secret, listOf())
                    } else {
                        UiText(R.string.anon_error_generic, listOf())
                    }
                e is HttpException && e.code() == 429 ->
                    UiText(R.string.anon_error_rate_limited, listOf())
                else ->
                    UiText(R.string.anon_error_generic, listOf())
            }
        }
    }
}
