package unnamed

import okhttp3.Interceptor
import okhttp3.Response

/** Sends the stored access token as a bearer token. */
class TokenHeaders(private val tokenStore: TokenStore) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = tokenStore.loadTokens().accessToken ?: return chain.proceed(chain.request())
        return chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
    }
}
