package unnamed

import android.content.Context
import com.rendania.vpn.R

/**
 * The backend's base URL and the Google server client id. The URL is one setting: the
 * `backend_base_url` string resource, unless the `backend_base_url` preference of `app_config`
 * overrides it. Both are read on each use.
 */
object ClientIds {
    @JvmField
    val backendUrl: Lazy<String> = Setting {
        it.getSharedPreferences("app_config", Context.MODE_PRIVATE).getString("backend_base_url", null)
            ?: it.getString(R.string.backend_base_url)
    }

    /** The Apple sign-in bridge runs on the backend, so its origin is the backend's URL. */
    @JvmField
    val appleClientId: Lazy<String> = backendUrl

    @JvmField
    val googleClientId: Lazy<String> = Setting { it.getString(R.string.google_server_client_id) }

    private class Setting(private val read: (Context) -> String) : Lazy<String> {
        override val value: String get() = read(AppDependencies.appContext)
        override fun isInitialized(): Boolean = true
    }
}
