/*
 * Robolectric tests of SplitTunnelStore over a Room database opened with the app's file name and
 * migrations, with two packages installed before each test. One enables an app through the DAO,
 * reopens the database and checks the selection, also after a refresh. The other checks that a
 * refresh lists both apps as not enabled.
 */
package unnamed

import android.app.Application
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import androidx.room.Room
import com.rendania.vpn.data.local.db.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SplitTunnelStoreTest {
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun installApps() {
        install("com.example.mail", "Mail")
        install("com.example.bank", "Bank")
    }

    // Built as AppDependencies builds it.
    private fun openDatabase(): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, "rendania.db")
            .addMigrations(AppDatabase.MIGRATIONS).build()

    @Test
    fun selectionSurvivesReopening(): Unit = runBlocking(Dispatchers.IO) {
        val first = openDatabase()
        val store = SplitTunnelStore(context, first.splitTunnelDao())
        store.refreshInstalledApps()
        // The flag is set through the DAO directly, which skips any UI path.
        store.dao.setEnabled("com.example.bank", true)
        // The first database is closed before the second opens the same file, so the row must come
        // back from storage.
        first.close()

        val second = openDatabase()
        val reopened = SplitTunnelStore(context, second.splitTunnelDao())
        // apps holds only the enabled packages, here just Bank.
        assertEquals(listOf("com.example.bank"), reopened.apps)
        assertEquals(setOf("com.example.bank"), reopened.splitTunnelEnabledFlow.first())
        // A refresh keeps the flag of an app that is still installed.
        reopened.refreshInstalledApps()
        assertEquals(listOf("com.example.bank"), reopened.apps)
        second.close()
    }

    @Test
    fun refreshListsInstalledApps(): Unit = runBlocking(Dispatchers.IO) {
        val db = openDatabase()
        val store = SplitTunnelStore(context, db.splitTunnelDao())
        store.refreshInstalledApps()
        val apps = store.splitTunnelAppsFlow.first()
        // containsAll allows other installed packages in the list, and the message prints the
        // whole list if the check fails.
        assertTrue(apps.toString(), apps.containsAll(listOf(
            AppInfo("com.example.bank", "Bank", false), AppInfo("com.example.mail", "Mail", false))))
        db.close()
    }

    /**
     * Installs a package through the shadow package manager, with nonLocalizedLabel as the name
     * the store reads.
     */
    private fun install(packageName: String, label: String) {
        val app = ApplicationInfo()
        app.packageName = packageName
        app.nonLocalizedLabel = label
        val info = PackageInfo()
        info.packageName = packageName
        info.applicationInfo = app
        shadowOf(context.packageManager).installPackage(info)
    }
}
