package unnamed

import android.content.SharedPreferences
import org.json.JSONObject

/** Stores the signed-in user as JSON under cached_user. */
class EditAction(private val user: JSONObject, private val kind: Int) : (SharedPreferences.Editor) -> Unit {
    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putString("cached_user", user.toString())
    }
}

/** Stores both tokens and the access token's expiry. */
class StoredToken(
    private val accessToken: String,
    private val expiresAt: Long,
    private val refreshToken: String,
) : (SharedPreferences.Editor) -> Unit {
    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putString("access_token", accessToken)
        editor.putString("token_exp", expiresAt.toString())
        editor.putString("refresh_token", refreshToken)
    }
}

/** Stores the anonymous account's recovery secret. */
class PreferenceEdit(private val kind: Int, private val secret: String) : (SharedPreferences.Editor) -> Unit {
    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putString("recovery_secret", secret)
    }
}

/** Drops the session (tokens and cached user); the recovery secret stays. */
class PreferenceReset(private val kind: Int) : (SharedPreferences.Editor) -> Unit {
    override fun invoke(editor: SharedPreferences.Editor) {
        editor.remove("access_token")
        editor.remove("token_exp")
        editor.remove("refresh_token")
        editor.remove("cached_user")
    }
}

/** Empties the VPN config store. */
class SettingsReset(private val kind: Int) : (SharedPreferences.Editor) -> Unit {
    override fun invoke(editor: SharedPreferences.Editor) {
        editor.clear()
    }
}
