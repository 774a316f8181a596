package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rendania.vpn.R
import com.rendania.vpn.domain.model.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** The account page's profile: loading, the signed-in user, or the load's error message. */
sealed class ProfileUiState

object ProfileLoading : ProfileUiState()

class ProfileLoaded(@JvmField val user: User) : ProfileUiState()

class ProfileError(@JvmField val message: String) : ProfileUiState()

/**
 * Loads the signed-in user from /api/user/me (SuspendWorkerLambda kind 12, which saves it or sets
 * the error); a load that left the state loading shows the saved user.
 */
class ProfileViewModel(@JvmField val userRepository: UserRepository) : ViewModel() {
    @JvmField
    val uiState = MutableStateFlow<ProfileUiState>(ProfileLoading)

    init {
        viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            (SuspendWorkerLambda(this@ProfileViewModel, null, 12) as suspend CoroutineScope.() -> Unit)()
            val user = userRepository.getUser() ?: return@launch
            uiState.compareAndSet(ProfileLoading, ProfileLoaded(user))
        }
    }
}

/**
 * The top of the account page: the account's e-mail, or for an anonymous account that it is
 * anonymous and its stored recovery code with a copy button; the load error when it failed.
 * Content lambda: invoke(composer, changed).
 */
class ProfileContent(val viewModel: ProfileViewModel) : Action2 {
    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as Scope
        val state = DelayKt.collectAsState(viewModel.uiState, composer).value
        val user = (state as? ProfileLoaded)?.user
        val line = when {
            state is ProfileError -> state.message
            user == null -> null
            user.isAnonymous -> SavedStateOwners.stringResource(R.string.account_anonymous, composer)
            else -> user.email
        }
        val code = if (user != null && user.isAnonymous) AppDependencies.getTokenStore().getRecoverySecret() else null
        val pad = Hashing.padding(EmptyModifier.Instance, 16.0f, 4.0f, 0)
        composer.startReplaceableGroup(if (line == null) 1 else if (code == null) 2 else 3)
        if (line != null) {
            TextKt.text(line, pad, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, Typography.bodyStyle, composer, 0, 0, 131068)
        }
        if (code != null) {
            TextKt.text(SavedStateOwners.stringResource(R.string.anon_code_title, composer), pad, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                Typography.labelStyle, composer, 0, 0, 131068)
            TextKt.text(code, pad, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, Typography.titleStyle, composer, 0, 0, 131068)
            copyCodeButton(code, true, composer)
        }
        composer.endGroup(false)
        return Unit
    }
}
