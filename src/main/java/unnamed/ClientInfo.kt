/*
 * Adds client headers to each OkHttp request: a User-Agent made from the app's version name and
 * the Android release, plus the stored install referrer as its own header when one exists.
 */
package unnamed

import android.content.Context
import android.os.Build
import okhttp3.Interceptor
import okhttp3.Response

/** Tells the backend which client calls it: app version, Android release and install campaign. */
class ClientInfo(private val context: Context, private val campaignStore: CampaignStore) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // A package lookup that throws and a null version name both yield "0", so the User-Agent
        // always carries some version.
        val version = runCatching {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        }.getOrNull() ?: "0"
        val request = chain.request().newBuilder()
            .header("User-Agent", "RendaNia-Android/$version (Android ${Build.VERSION.RELEASE})")
        campaignStore.prefs.getString("install_referrer", null)?.let { request.header("X-Install-Referrer", it) }
        return chain.proceed(request.build())
    }
}
