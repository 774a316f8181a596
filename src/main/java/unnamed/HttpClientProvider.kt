package unnamed

import okhttp3.OkHttpClient

/** The shared HTTP client; replaced when the tunnel moves to another network. */
object HttpClientProvider {
    @JvmStatic
    @Volatile
    var client: OkHttpClient = newClient()

    @JvmStatic
    fun newClient(): OkHttpClient = OkHttpClient()
}
