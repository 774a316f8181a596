package com.rendania.vpn

import android.content.Context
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
import com.rendania.vpn.work.SubscriptionSyncWorker
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowServiceManager
import unnamed.AppDependencies
import unnamed.TestBackend

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val backend = TestBackend.get()

    @Before
    fun setUp() {
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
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
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("subscription_sync").get().single()
        assertEquals(WorkInfo.State.ENQUEUED, work.state)
        assertEquals(NetworkType.CONNECTED, work.constraints.requiredNetworkType)
        assertEquals(30 * 60_000L, work.periodicityInfo!!.repeatIntervalMillis)
        val cm = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        assertEquals(1, cm.networkCallbacks.count { it is unnamed.NetworkCallbackImpl })
        controller.pause().stop()
        assertEquals(0, cm.networkCallbacks.count { it is unnamed.NetworkCallbackImpl })
    }

    @Test
    fun syncRefreshesTheSignedInUserAndRetriesWhenTheBackendFails() = runBlocking {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val app = RuntimeEnvironment.getApplication()
        // The test is the driver: it runs the worker the way WorkManager would, with its own parameters.
        val manager = WorkManagerImpl.getInstance(app)
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            manager.configuration.executor, Dispatchers.Default, manager.workTaskExecutor, manager.configuration.workerFactory,
            { _, _, _ -> done() }, { _, _, _ -> done() })
        val worker = SubscriptionSyncWorker(app, params)
        assertEquals(ListenableWorker.Result.success(), worker.doWork())
        AppDependencies.getAuthRepo().signInAnonymously()
        AppDependencies.getTokenStore().saveUser(AppDependencies.getUserRepo().getMe().copy(status = "stale"))
        assertEquals(ListenableWorker.Result.success(), worker.doWork())
        assertEquals("active", AppDependencies.getTokenStore().loadUser()!!.status)
        backend.setFailure("/api/user/me", 500)
        try {
            assertEquals(ListenableWorker.Result.retry(), worker.doWork())
        } finally {
            backend.clearFailures()
        }
    }

    private fun done() = androidx.concurrent.futures.ResolvableFuture.create<Void>().apply { set(null) }

    private fun texts(view: android.view.View): List<String> = when (view) {
        is android.widget.TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
