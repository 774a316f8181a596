/*
 * Tests the tunnel state manager and VpnTunnelService end to end against a local BackendServer
 * started on a free port for each test. setUp builds the app's API client with a recording
 * interceptor, puts this test's repository into AppDependencies and creates a TunnelServiceHost
 * that plays the OS for the service. Each test drives the state manager with intentUp, intentDown
 * or selectLocation, waits through the host for a state, and checks the recorded request paths,
 * the builder shadow and the core controller. tearDown shuts the tunnel down before stopping the
 * server, so the next test starts from Idle on Auto. ShadowUnderlyingNetworks records what the
 * service passes to setUnderlyingNetworks.
 */
package unnamed

import android.app.Application
import android.net.ConnectivityManager
import android.net.Network
import android.net.VpnService
import backend.BackendServer
import com.rendania.vpn.data.remote.dto.AnonymousAuthRequest
import com.squareup.moshi.Moshi
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowVpnService
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ShadowVpnBuilder::class, ShadowUnderlyingNetworks::class])
class VpnTunnelTest {
    private lateinit var backend: BackendServer
    private lateinit var app: Application
    private lateinit var api: VpnApi
    private lateinit var repository: VpnRepository
    /**
     * Each request's path plus "?query" if any, e.g. "/api/vpn/config?country=DE"; copy-on-write
     * since OkHttp threads add while the test thread reads.
     */
    private val requests = CopyOnWriteArrayList<String>()
    /**
     * Null until signIn, and while null no Authorization header is added.
     */
    private var token: String? = null
    /** While set, the server's VPN answers are held back until it opens. */
    @Volatile private var holdVpnAnswers: CountDownLatch? = null
    private lateinit var device: TunnelServiceHost

    @Before
    fun setUp() {
        backend = BackendServer.start(0)
        app = RuntimeEnvironment.getApplication()
        device = TunnelServiceHost(app)
        // Built the way the app's network module does: Moshi converter, bearer token from the sign-in.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            requests += chain.request().url.encodedPath + (chain.request().url.encodedQuery?.let { "?$it" } ?: "")
            // Blocks the OkHttp thread making the call until the latch opens; only paths under
            // /api/vpn/ are held, so /api/config and sign-in still answer.
            if (chain.request().url.encodedPath.startsWith("/api/vpn/")) holdVpnAnswers?.await()
            val request = chain.request().newBuilder()
            token?.let { request.header("Authorization", "Bearer $it") }
            chain.proceed(request.build())
        }.build()
        val moshi = Moshi.Builder().build()
        api = Retrofit.Builder().baseUrl(backend.baseUrl()).client(client)
            .addConverterFactory(MoshiConverterFactory.create(moshi)).build().create(VpnApi::class.java)
        repository = VpnRepository(api, ValueStore(app, moshi))
        VpnTunnelStateManager.appContext = app
        // The app's own wiring (and its one service-start supervisor), with this test's recording
        // repository in place of the app's.
        AppDependencies.initialized = false
        AppDependencies.initialize(app)
        // Set after initialize, so the repository that initialize built is replaced by this
        // recording one.
        AppDependencies.vpnRepo = repository
    }

    @After
    fun tearDown() {
        device.shutDown()
        backend.stop()
    }

    private fun signIn() {
        // The sign-in runs blocking, and its token is sent as a bearer token on every later
        // request.
        token = runBlocking { api.anonymousAuth(AnonymousAuthRequest()) }.accessToken
    }

    @Test
    fun connectsSwapsTheInterfaceOnASplitTunnelChangeAndDisconnects() {
        signIn()
        VpnTunnelStateManager.intentUp("user")
        device.awaitState { VpnTunnelStateManager.upFlagFlow.value }
        // The up flag can be set while the tunnel state still reads Connecting.
        assertEquals(Connecting, VpnTunnelStateManager.tunnelStateFlow.value)
        assertTrue(XrayController.coreController!!.getIsRunning())
        // With no country picked, the connect asks for the fastest server.
        assertTrue(requests.contains("/api/vpn/fastest"))

        // The app's watcher (StartupTask) starts once per process, on the first test's database: play its part on this one.
        val watching = CompletableDeferred<Unit>()
        val watcher = AppDependencies.appScope.launch {
            // onEach completes the deferred on the first value, and drop(1) keeps that current
            // value from counting as a change.
            AppDependencies.serverRepo.splitTunnelEnabledFlow.onEach { watching.complete(Unit) }.drop(1).collect(SplitTunnelRevisionUpdater.INSTANCE)
        }
        // Waits until the collector holds the current value, so the database writes below arrive
        // as changes.
        runBlocking { watching.await() }
        val revision = VpnTunnelStateManager.interfaceRevision
        // Opening the split-tunnel screen refreshes the app list; the selection stays as it was, so nothing is rebuilt.
        runBlocking(Dispatchers.IO) { AppDependencies.serverRepo.dao.replaceInstalledApps(listOf(AppInfo("com.example.mail", "Mail", false))) }
        val settled = System.currentTimeMillis() + 1_000
        // No state marks that nothing happened, so the host simply runs for one second of host
        // time.
        device.awaitState { System.currentTimeMillis() > settled }
        assertEquals(revision, VpnTunnelStateManager.interfaceRevision)

        // A split-tunnel change while up rebuilds only the interface: the core keeps running.
        val core = XrayController.coreController
        // Emptied so the wait below can see the list of the rebuilt interface.
        ShadowVpnBuilder.disallowed.clear()
        runBlocking(Dispatchers.IO) { AppDependencies.serverRepo.dao.setEnabled("com.example.mail", true) }
        device.awaitState { "com.example.mail" in ShadowVpnBuilder.disallowed }
        // Same core object: only the interface was rebuilt.
        assertSame(core, XrayController.coreController)
        assertTrue(VpnTunnelStateManager.upFlagFlow.value)
        watcher.cancel()

        VpnTunnelStateManager.intentDown("user")
        device.awaitState { VpnTunnelStateManager.tunnelStateFlow.value == Idle && device.service == null }
        assertEquals(null, XrayController.coreController)
    }

    @Test
    fun disconnectPassesThroughTearingDownAndClearsTheTarget() {
        signIn()
        VpnTunnelStateManager.intentUp("user")
        device.awaitState { VpnTunnelStateManager.upFlagFlow.value }
        // Kept before disconnecting, so its target can be checked after the service is gone.
        val controller = device.service!!.get().controller
        assertTrue(controller.activeTargetOrTags is ConnectedState)
        val phases = CopyOnWriteArrayList<VpnPhase>()
        // An unconfined collector receives the current value immediately, which is why the
        // expected list begins with Idle.
        val watch = CoroutineScope(Dispatchers.Unconfined).launch { VpnTunnelStateManager.teardownStateFlow.collect { phases += it } }

        VpnTunnelStateManager.intentDown("user")
        device.awaitState { VpnTunnelStateManager.tunnelStateFlow.value == Idle && device.service == null }
        watch.cancel()
        assertEquals(listOf(VpnPhase.Idle, VpnPhase.TearingDown, VpnPhase.Idle), phases)
        assertNull(controller.activeTargetOrTags)
    }

    @Test
    fun aConnectStillNotUpAfterTenSecondsStopsTheService() {
        signIn()
        // With the latch closed every /api/vpn/ answer is held, so the connect can never complete.
        holdVpnAnswers = CountDownLatch(1)
        // What the last session left.
        VpnTunnelStateManager.connectionCounts.value = ByteCounters(1500L, 900L, 1L)
        try {
            VpnTunnelStateManager.intentUp("user")
            device.awaitState { device.service != null }
            // Each wait has its own 15-second deadline, which leaves room for the service to stop
            // itself after ten seconds.
            device.awaitState { device.service == null }
            assertEquals(Reconnecting, VpnTunnelStateManager.tunnelStateFlow.value)
            assertEquals(ByteCounters(0L, 0L, 0L), VpnTunnelStateManager.connectionCounts.value)
        } finally {
            // Opens the latch even on failure so no OkHttp thread stays blocked past the test.
            holdVpnAnswers!!.countDown()
        }
    }

    @Test
    fun theTunnelFollowsTheDefaultNetwork() {
        signIn()
        VpnTunnelStateManager.intentUp("user")
        device.awaitState { VpnTunnelStateManager.upFlagFlow.value }
        val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        // single throws unless exactly one registered callback is a NetworkObserver of kind 2.
        val watch = connectivity.networkCallbacks.single { it is NetworkObserver && it.kind == 2 }
        val wifi = ShadowNetwork.newInstance(7)
        watch.onAvailable(wifi)
        device.awaitState { ShadowUnderlyingNetworks.networks?.toList() == listOf(wifi) }
        watch.onLost(wifi)
        // Losing the only network clears the underlying networks to null.
        device.awaitState { ShadowUnderlyingNetworks.networks == null }
    }

    @Test
    fun provisioningFailureIsRetriedThenReported() {
        signIn()
        backend.setFailure("/api/vpn", 500)
        VpnTunnelStateManager.intentUp("user")
        device.awaitState { VpnTunnelStateManager.tunnelStateFlow.value is Failed }
        // Three requests in all reach the fastest endpoint before the Failed state.
        assertEquals(3, requests.count { it == "/api/vpn/fastest" })
    }

    @Test
    fun withoutSubscriptionOrTrialTheConnectFails() {
        // Set before sign-in so the new account starts without a trial.
        backend.setTrialDays(0)
        signIn()
        VpnTunnelStateManager.intentUp("user")
        device.awaitState { VpnTunnelStateManager.tunnelStateFlow.value is Failed }
        assertEquals(Failed("subscription required"), VpnTunnelStateManager.tunnelStateFlow.value)
    }

    @Test
    fun pickedCountryIsAskedForOnConnect() {
        signIn()
        VpnTunnelStateManager.selectLocation(NamedLocation("DE"), "user")
        VpnTunnelStateManager.intentUp("user")
        device.awaitState { VpnTunnelStateManager.upFlagFlow.value }
        // The request list is the failure message, so a mismatch shows every path asked for.
        assertTrue(requests.toString(), requests.contains("/api/vpn/config?country=DE"))
    }

    @Test
    fun catalogFallsBackToAppConfig() {
        backend.setFailure("/api/locations", 500)
        // Works without a connected tunnel: the repository is called directly.
        val catalog = runBlocking { repository.refreshCatalogLocations() }
        assertTrue(catalog.isNotEmpty())
        assertEquals(catalog, repository.catalogLocationsFlow.value)
        assertTrue(requests.contains("/api/config"))
    }
}

/** The platform's record of the networks a VPN runs over, which Robolectric does not keep. */
@Implements(VpnService::class)
class ShadowUnderlyingNetworks : ShadowVpnService() {
    /**
     * Records the array, or null when it is cleared, in the companion and reports success.
     */
    @Implementation
    fun setUnderlyingNetworks(networks: Array<Network>?): Boolean {
        Companion.networks = networks
        return true
    }

    companion object {
        /**
         * Volatile because the test thread polls it while the service writes it on another thread.
         */
        @Volatile
        var networks: Array<Network>? = null
    }
}
