package unnamed

import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import okhttp3.Interceptor
import okhttp3.Response

/** Sends the API through ApiConnector's SOCKS proxy while its core runs, else directly. */
object ConnectorProxySelector : ProxySelector() {
    override fun select(uri: URI?): List<Proxy> =
        if (ApiConnector.coreController?.isRunning == true) listOf(ApiConnector.socks10809Proxy) else listOf(Proxy.NO_PROXY)

    override fun connectFailed(uri: URI?, address: SocketAddress?, e: IOException?) = Unit
}

/**
 * Keeps ApiConnector's activity count for its idle timer, and opens the connector when the
 * transport calls for it: always for Vpn; for Automatic once the direct path looked blocked, which
 * a direct call that fails to connect decides (it is then retried once through the connector).
 */
object ConnectorInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        ApiConnector.activeRequests.incrementAndGet()
        try {
            val transport = ApiConnector.transport
            if (transport == ApiTransport.Vpn || (transport == ApiTransport.Automatic && ApiConnector.verdict == BlockVerdict.Blocked)) {
                ApiConnector.ensureRunning()
            }
            val direct = ApiConnector.coreController?.isRunning != true
            return try {
                chain.proceed(chain.request()).also {
                    if (direct && transport == ApiTransport.Automatic) ApiConnector.verdict = BlockVerdict.Direct
                }
            } catch (e: IOException) {
                if (!direct || transport != ApiTransport.Automatic || !ApiConnector.ensureRunning()) throw e
                ApiConnector.verdict = BlockVerdict.Blocked
                ApiConnector.verdictNanos = System.nanoTime()
                chain.proceed(chain.request())
            }
        } finally {
            ApiConnector.activeRequests.decrementAndGet()
            ApiConnector.lastActivityNanos = System.nanoTime()
        }
    }
}
