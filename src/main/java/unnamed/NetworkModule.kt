package unnamed

import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** The HTTP client and Retrofit set-up for the backend. */
object NetworkModule {
    @JvmField
    val moshi: Lazy<Moshi> = lazy { Moshi.Builder().build() }

    /** The token header and the refresh on 401 are left out where they are null. */
    @JvmStatic
    fun buildClient(headers: TokenHeaders?, wrapper: CallbackWrapper?, clientInfo: ClientInfo): OkHttpClient {
        val builder = OkHttpClient.Builder().addInterceptor(clientInfo)
            .addInterceptor(ConnectorInterceptor)
            .proxySelector(ConnectorProxySelector)
        if (headers != null) builder.addInterceptor(headers)
        if (wrapper != null) builder.authenticator(wrapper)
        return builder.build()
    }

    @JvmStatic
    fun buildRetrofit(client: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(ClientIds.backendUrl.value.trimEnd('/') + "/")
        .client(client)
        .addConverterFactory(MoshiConverterFactory.create(moshi.value))
        .build()
}
