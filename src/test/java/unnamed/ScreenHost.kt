package unnamed

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import java.time.Duration
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Composes a screen into a `ComposeView` root in an activity and drives it through its views; without content, the activity's own root. */
class ScreenHost(val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get(), content: ((ComposerImpl) -> Unit)?) {
    private val host: View = if (content == null) activity.window.decorView else ComposeView(activity)

    init {
        if (content != null) {
            activity.setContentView(host)
            (host as ComposeView).setContent(ComposableLambdaImpl(1, Action2 { composer, _ -> content(composer as ComposerImpl); kotlin.Unit }, true))
        }
        idle()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Every root: the activity's and any dialog window's. */
    private fun roots(): List<View> = listOf<View>(host) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }

    fun find(text: String): TextView? = roots().firstNotNullOfOrNull { find(it) { v -> v is TextView && v !is EditText && v.text.toString() == text } as TextView? }

    fun views(): List<View> = roots().flatMap { all(it) }

    fun fields(): List<EditText> = views().filterIsInstance<EditText>()

    /** Runs the looper until text shows (network calls finish on other threads). */
    fun waitFor(text: String, timeoutMs: Long = 10_000): TextView {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            // The looper's clock moves with the wait, so delayed posts (polling delays) come due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            find(text)?.let { return it }
            Thread.sleep(20)
        }
        fail("\"$text\" never showed; shown: " + roots().flatMap { all(it) }.filterIsInstance<TextView>().map { it.text })
        throw IllegalStateException()
    }

    fun click(text: String) {
        var view: View = waitFor(text)
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        idle()
    }

    private fun find(view: View, match: (View) -> Boolean): View? = all(view).firstOrNull(match)

    private fun all(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()
}
