package unnamed

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import backend.BackendServer
import com.rendania.vpn.data.remote.dto.AnonymousAuthRequest
import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiConnectorTest {
    private val backend = BackendServer.start(0)

    @After
    fun tearDown() {
        ApiConnector.setTransport(ApiTransport.Automatic)
        backend.stop()
    }

    @Test
    fun vpnTransportCarriesApiCallsThroughTheConnectorCore() {
        val app: Application = RuntimeEnvironment.getApplication()
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        var token: String? = null
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().apply { token?.let { header("Authorization", "Bearer $it") } }.build())
        }.build()
        val moshi = Moshi.Builder().build()
        val api = Retrofit.Builder().baseUrl(backend.baseUrl()).client(client)
            .addConverterFactory(MoshiConverterFactory.create(moshi)).build().create(VpnApi::class.java)
        val repository = VpnRepository(api, ValueStore(app, moshi))
        token = runBlocking { api.anonymousAuth(AnonymousAuthRequest()) }.accessToken
        runBlocking { repository.fetchFastestConfig() }
        AppDependencies.vpnRepo = repository
        AppDependencies.appConfigStore = PrefsStore(app, moshi)
        AppDependencies.serverRepo = SplitTunnelStore(app, androidx.room.Room.inMemoryDatabaseBuilder(app, com.rendania.vpn.data.local.db.AppDatabase::class.java).build().splitTunnelDao())
        ApiConnector.appContext = app

        ApiConnector.setTransport(ApiTransport.Vpn)
        val deadline = System.currentTimeMillis() + 10_000
        while (ApiConnector.coreController?.isRunning != true && System.currentTimeMillis() < deadline) Thread.sleep(20)

        val viaProxy = client.newBuilder().proxy(ApiConnector.socks10809Proxy).build()
        viaProxy.newCall(Request.Builder().url(backend.baseUrl() + "api/locations").build()).execute().use {
            assertEquals(200, it.code)
        }
        ApiConnector.setTransport(ApiTransport.Api)
        val stopDeadline = System.currentTimeMillis() + 10_000
        while (ApiConnector.coreController != null && System.currentTimeMillis() < stopDeadline) Thread.sleep(20)
        assertNull(ApiConnector.coreController)
    }
}
