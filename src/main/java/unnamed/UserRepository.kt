package unnamed

import com.rendania.vpn.domain.model.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The signed-in user: fetched from /api/user/me and cached in the token store. A user that
 * arrives from a background session refresh is offered as pending until the UI takes it.
 */
class UserRepository(private val api: VpnApi, private val tokenStore: TokenStore) {
    private val pendingUser = MutableStateFlow<User?>(null)

    suspend fun getMe(): User {
        val user = api.getUser().toDomain()
        saveUser(user)
        return user
    }

    suspend fun getUser(): User? = tokenStore.loadUser()

    fun saveUser(user: User) = tokenStore.saveUser(user)

    fun offerPending(user: User) {
        pendingUser.value = user
    }

    fun observePendingUser(): Flow<User?> = pendingUser

    fun clearPending() {
        pendingUser.value = null
    }
}
