/*
 * Robolectric tests that start MainActivity against a TestBackend and check the login screen, the
 * home screen of a paid user, connecting with and without VPN consent, and the subscription sync
 * worker. Each test reads the screen by walking the decor view for TextView texts, and clicks by
 * finding a TextView with exact text, climbing to the nearest ancestor with a click listener and
 * idling the main looper. setUp resets AppDependencies and installs the androidx startup provider
 * before any activity starts, so WorkManager comes up as in a real process. Tests that set backend
 * failures or start the tunnel undo that in finally blocks.
 */
package com.rendania.vpn

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import androidx.startup.InitializationProvider
import androidx.work.BackoffPolicy
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.Data
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import com.rendania.vpn.data.remote.dto.CryptoCheckoutRequest
import com.rendania.vpn.work.SubscriptionSyncWorker
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowServiceManager
import org.robolectric.shadows.ShadowVpnService
import unnamed.AppDependencies
import unnamed.ShadowVpnBuilder
import unnamed.DownState
import unnamed.TestBackend
import unnamed.TunnelServiceHost
import unnamed.VpnTunnelStateManager

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowVpnBuilder::class])
class MainActivityTest {
    /**
     * One shared backend; failures set on it stay until clearFailures, hence the finally blocks.
     */
    private val backend = TestBackend.get()

    @Before
    fun setUp() {
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        // Reset before each test so state left by an earlier test's initialize is not taken as
        // already done.
        AppDependencies.initialized = false
        // The OS creates the app's content providers at process start; WorkManager starts there.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.rendania.vpn.androidx-startup")
    }

    @Test
    fun startShowsTheLoginScreenEnqueuesTheSubscriptionSyncAndWatchesTheNetworkWhileStarted() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val app = RuntimeEnvironment.getApplication()
        val labels = texts(controller.get().window.decorView)
        assertTrue(labels.toString(), labels.containsAll(listOf("Continue anonymously", "Continue with Google", "Restore with a recovery code")))
        // single() fails the test unless exactly one unique work named subscription_sync exists.
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("subscription_sync").get().single()
        assertEquals(WorkInfo.State.ENQUEUED, work.state)
        assertEquals(NetworkType.CONNECTED, work.constraints.requiredNetworkType)
        // 30 minutes: 30 × 60,000 ms = 1,800,000 ms.
        assertEquals(30 * 60_000L, work.periodicityInfo!!.repeatIntervalMillis)
        val cm = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        // Exactly one NetworkCallbackImpl is registered while the activity is started; after pause
        // and stop the count must fall to zero.
        assertEquals(1, cm.networkCallbacks.count { it is unnamed.NetworkCallbackImpl })
        // The VPN's notification needs the notification permission (API 33 on).
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), shadowOf(controller.get()).lastRequestedPermission.requestedPermissions.toList())
        controller.pause().stop()
        assertEquals(0, cm.networkCallbacks.count { it is unnamed.NetworkCallbackImpl })
    }

    @Test
    fun aPaidUserOpensTheSubscriptionPageFromHome() {
        signIn()
        // Creates a checkout order that the backend then confirms for the signed-in user's id, so
        // the user is paid before the activity starts.
        runBlocking { AppDependencies.api.createCryptoCheckout(CryptoCheckoutRequest("monthly", "tron", "USDT", null)) }
        backend.confirmLatestOrder(runBlocking { AppDependencies.getUserRepo().getMe() }.id)
        val root = Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView
        val device = TunnelServiceHost(RuntimeEnvironment.getApplication())
        // The home screen is ready once Tap to connect shows.
        device.awaitState { "Tap to connect" in texts(root) }
        // A paid user must not be offered Upgrade.
        assertFalse("Upgrade" in texts(root))
        click(root, "Subscription")
        device.awaitState { "Loyalty" in texts(root) }
    }

    @Test
    fun aFailedConnectShowsItsReasonUntilDismissed() {
        // A null prepare result means VPN consent is already given, so the click goes straight to
        // connecting.
        ShadowVpnService.setPrepareResult(null)
        signIn()
        val root = Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView
        val device = TunnelServiceHost(RuntimeEnvironment.getApplication())
        device.awaitState { "Tap to connect" in texts(root) }
        // /api/vpn answers 500, after which the test waits for a text reading simulated with no
        // service running.
        backend.setFailure("/api/vpn", 500)
        try {
            click(root, "Tap to connect")
            device.awaitState { "simulated" in texts(root) && device.service == null }
            // The connect button is back alongside the error message.
            assertTrue(texts(root).contains("Tap to connect"))
            // Tapping the message dismisses it.
            click(root, "simulated")
            assertFalse("simulated" in texts(root))
        } finally {
            backend.clearFailures()
            device.shutDown()
        }
    }

    @Test
    fun theConnectClickAwaitsVpnConsentAndConnectsOnceGiven() {
        // A non-null prepare intent means consent is required, so the click must launch it for a
        // result.
        ShadowVpnService.setPrepareResult(Intent("android.net.vpn.PREPARE"))
        signIn()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val device = TunnelServiceHost(RuntimeEnvironment.getApplication())
        device.awaitState { "Tap to connect" in texts(activity.window.decorView) }
        try {
            click(activity.window.decorView, "Tap to connect")
            val consent = shadowOf(activity).nextStartedActivityForResult
            assertEquals("android.net.vpn.PREPARE", consent.intent.action)
            // While consent is pending the connect is remembered but the epoch stays Down.
            assertTrue(VpnTunnelStateManager.factsState.pendingAwaitingConsent)
            assertTrue(VpnTunnelStateManager.epochState.value is DownState)

            // A RESULT_OK answer clears the pending flag and the tunnel then comes up.
            shadowOf(activity).receiveResult(consent.intent, Activity.RESULT_OK, null)
            assertFalse(VpnTunnelStateManager.factsState.pendingAwaitingConsent)
            device.awaitState { VpnTunnelStateManager.upFlagFlow.value }
        } finally {
            device.shutDown()
        }
    }

    private fun signIn() {
        AppDependencies.initialize(RuntimeEnvironment.getApplication())
        runBlocking { AppDependencies.getAuthRepo().signInAnonymously() }
    }

    private fun click(root: android.view.View, text: String) {
        var view = find(root, text)!!
        while (!view.hasOnClickListeners()) view = view.parent as android.view.View
        view.performClick()
        // Idling the main looper runs the work the click posted before the test reads the screen
        // again.
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /**
     * Depth-first; returns the first TextView whose whole text equals text, or null.
     */
    private fun find(view: android.view.View, text: String): android.view.View? = when {
        view is android.widget.TextView && view.text.toString() == text -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun syncRefreshesTheSignedInUserAndRetriesWhenTheBackendFails() = runBlocking {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val app = RuntimeEnvironment.getApplication()
        // The test is the driver: it runs the worker the way WorkManager would, with its own parameters.
        val manager = WorkManagerImpl.getInstance(app)
        // Both updater callbacks return an already-completed future, so progress and foreground
        // updates from the worker finish at once.
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            manager.configuration.executor, Dispatchers.Default, manager.workTaskExecutor, manager.configuration.workerFactory,
            { _, _, _ -> done() }, { _, _, _ -> done() })
        val worker = SubscriptionSyncWorker(app, params)
        // With nobody signed in the worker still reports success.
        assertEquals(ListenableWorker.Result.success(), worker.doWork())
        AppDependencies.getAuthRepo().signInAnonymously()
        // The cached user is marked stale so a successful sync has to overwrite it with the
        // backend's active status.
        AppDependencies.getTokenStore().saveUser(AppDependencies.getUserRepo().getMe().copy(status = "stale"))
        assertEquals(ListenableWorker.Result.success(), worker.doWork())
        assertEquals("active", AppDependencies.getTokenStore().loadUser()!!.status)
        backend.setFailure("/api/user/me", 500)
        try {
            // A 500 from /api/user/me makes the worker ask for a retry rather than fail.
            assertEquals(ListenableWorker.Result.retry(), worker.doWork())
        } finally {
            backend.clearFailures()
        }
    }

    private fun done() = androidx.concurrent.futures.ResolvableFuture.create<Void>().apply { set(null) }

    /**
     * Collects every TextView's text in depth-first order.
     */
    private fun texts(view: android.view.View): List<String> = when (view) {
        is android.widget.TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
