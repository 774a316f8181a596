/*
 * One Robolectric test of the split-tunnel screen, with ShadowVpnBuilder in place of the VPN
 * builder. It installs two packages and renders the screen. Search narrows the list and the clear
 * button brings it back. Picking both apps stores them, and building the tunnel interface leaves
 * them out along with the app's own package. await runs the main looper with a 10-second deadline,
 * while the helpers search the view tree depth first.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.rendania.vpn.vpn.VpnTunnelService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowServiceManager

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ShadowVpnBuilder::class])
class SplitTunnelScreenTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun searchNarrowsTheListAndPickedAppsBypassTheTunnel() {
        // The labels set here are what the list is expected to show.
        install("com.example.mail", "Mail")
        install("com.example.bank", "Bank")
        // The credential service is marked unavailable before initialize so the rebuilt
        // dependencies see it that way.
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        AppDependencies.initialized = false
        AppDependencies.initialize(context)
        val vm = VpnViewModel()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val host = ComposeView(activity)
        activity.setContentView(host)
        // The screen's finish callback does nothing here; the test only checks that the "Done"
        // label shows.
        val done = object : Provider {
            override fun invoke(): Any = Unit
        }
        // The navigation's split-tunnel screen: the view model's app list, loaded on entry, and its stored toggles.
        host.setContent(ComposableLambdaImpl(1, Action2 { composer, _ ->
            ContentLambda.split(composer as Scope, vm, done)
            Unit
        }, true))

        // The app list loads after entry, so the test waits for both rows.
        await { find(host, "Mail") != null && find(host, "Bank") != null }
        // The test expects search to ignore case: "MAI" keeps Mail and drops Bank.
        first(host, EditText::class.java)!!.setText("MAI")
        await { find(host, "Bank") == null }
        assertNotNull(find(host, "Mail"))
        // The clear button brings the whole list back.
        clickableAncestor(first(host) { it.contentDescription == "Clear" }!!).performClick()
        await { find(host, "Bank") != null }

        clickableAncestor(find(host, "Mail")!!).performClick()
        // The test waits for each toggle to land before the next click, so the second pick adds to
        // a one-item set.
        await { vm.splitTunnelEnabled.value.packages.size == 1 }
        clickableAncestor(find(host, "Bank")!!).performClick()
        await { vm.splitTunnelEnabled.value.packages.size == 2 }
        // The stored list is read on the IO dispatcher, off the main thread.
        val stored = runBlocking(Dispatchers.IO) { AppDependencies.serverRepo.apps }
        assertEquals(setOf("com.example.mail", "com.example.bank"), stored.toSet())
        assertNotNull(find(host, "Done"))

        // disallowed is shared across every builder, so it is cleared to count only this
        // interface's packages.
        ShadowVpnBuilder.disallowed.clear()
        val service = Robolectric.buildService(VpnTunnelService::class.java).get()
        // The descriptor is closed at once; only the packages recorded while the interface was
        // built matter.
        runBlocking(Dispatchers.IO) { TunnelController(service, Unit).establishInterface() }!!.close()
        // The app's own package is expected to bypass the tunnel alongside the two picked apps.
        assertEquals(setOf(context.packageName, "com.example.mail", "com.example.bank"), ShadowVpnBuilder.disallowed.toSet())
    }

    /**
     * Checks done before each round. Past 10 seconds it fails with "timed out"; otherwise it idles
     * the looper and sleeps 20 ms.
     */
    private fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * The shadow package manager installs a package whose nonLocalizedLabel becomes the label
     * shown in the list.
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

    /**
     * Exact whole-text match that skips EditTexts, so the search field's text never counts.
     */
    private fun find(view: View, text: String): TextView? =
        first(view) { it is TextView && it !is EditText && it.text.toString() == text } as TextView?

    private fun <T : View> first(view: View, type: Class<T>): T? = first(view) { type.isInstance(it) }?.let(type::cast)

    /**
     * Pre-order depth-first search that returns the first view the predicate accepts.
     */
    private fun first(view: View, match: (View) -> Boolean): View? {
        if (match(view)) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) first(view.getChildAt(i), match)?.let { return it }
        }
        return null
    }

    /**
     * Climbs to the nearest ancestor with a click listener; the cast fails once it passes the top
     * view.
     */
    private fun clickableAncestor(view: View): View {
        var v = view
        while (!v.hasOnClickListeners()) v = v.parent as View
        return v
    }
}
