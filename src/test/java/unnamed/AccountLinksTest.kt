/*
 * Drives the account screen's link rows in a Robolectric activity and checks the intent each row
 * starts: rate, share through a chooser, the no-log page, the accounts page, then rate again once
 * no store app can resolve the market link. Each click is read back with nextStartedActivity,
 * which takes the oldest recorded start, so every click must be followed by its own read, in
 * order.
 */
package unnamed

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import com.rendania.vpn.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AccountLinksTest {
    @Test
    fun rateOpensTheStoreOrItsWebPageAndShareSendsTheMessageThroughAChooser() {
        // Clearing the flag before initialize makes the dependencies build anew on this test's
        // application instead of keeping ones made on an earlier test's.
        AppDependencies.initialized = false
        AppDependencies.initialize(RuntimeEnvironment.getApplication())
        val screen = ScreenHost { AccountScreen.AccountScreen(AuthViewModel(), Callback { kotlin.Unit }, Callback { kotlin.Unit }, it, 0) }
        val activity = shadowOf(screen.activity)
        screen.click("Rate the app")
        assertEquals("market://details?id=com.rendania.vpn", activity.nextStartedActivity.dataString)

        screen.click("Share the app")
        val chooser = activity.nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(screen.activity.getString(R.string.share_message), send.getStringExtra(Intent.EXTRA_TEXT))

        screen.click("No-log policy")
        assertEquals("https://vendor.example/no-log-policy", activity.nextStartedActivity.dataString)
        screen.click("Accounts page")
        assertEquals("https://accounts.vendor.example", activity.nextStartedActivity.dataString)

        // With no store app the launch throws and the web page opens instead.
        shadowOf(screen.activity.application).checkActivities(true)
        // After checkActivities(true), a start throws when nothing resolves the intent, so the
        // market link fails; a resolver is registered for only the web store page, so only the
        // fallback launch can succeed.
        val web = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.rendania.vpn"))
        shadowOf(screen.activity.packageManager).addResolveInfoForIntent(web,
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } })
        screen.click("Rate the app")
        assertEquals(web.dataString, activity.nextStartedActivity.dataString)
    }
}
