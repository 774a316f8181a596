package unnamed

import com.rendania.vpn.domain.model.User

/** Session events that AuthRepository emits. */
enum class SessionEvent { EXPIRED }

/** The session state that TokenStore records. */
enum class SessionState { LOGGED_OUT }

/** A new anonymous account and its recovery secret (null when the server sent none). */
data class AnonymousSession(val user: User, val recoverySecret: String?)
