/*
 * Robolectric tests that drive the login flow as views inside a ComposeView. showLogin composes a
 * small switcher: callbacks write one StateCell, and the composition reads it to show the login
 * screen, the recovery code, the recover screen or a plain "home" text. Each test clicks views by
 * their text and runs the main looper until work on other threads finishes. It then checks view
 * model state, the token store, the clipboard or started intents. setUp rebuilds the app
 * dependencies and a fresh activity for each test, and tearDown puts the credential answer back to
 * ACCOUNT after a test changes it.
 */
package unnamed

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import com.rendania.vpn.R
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowServiceManager

@RunWith(RobolectricTestRunner::class)
class LoginScreensTest {
    /**
     * Failures set on this shared backend stay set until clearFailures, so the rate-limit test
     * clears them in a finally block.
     */
    private val backend = TestBackend.get()
    private lateinit var activity: Activity
    private lateinit var host: ComposeView
    private lateinit var viewModel: AuthViewModel

    @Before
    fun setUp() {
        // The platform credential service is marked unavailable before the dependencies are built,
        // so everything built next sees it as absent.
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        // Clearing the flag first lets initialize set the dependencies up again against the
        // current test application.
        AppDependencies.initialized = false
        AppDependencies.initialize(RuntimeEnvironment.getApplication())
        // setup() takes the activity through create, start and resume, so it can host content
        // straight away.
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        host = ComposeView(activity)
        activity.setContentView(host)
        viewModel = AuthViewModel()
    }

    @After
    fun tearDown() {
        // The cancelled-Google test switches the answer to CANCELLED; resetting it here means
        // later tests sign in with the account again.
        CredentialProviderPlayServicesImpl.answerWith(CredentialProviderPlayServicesImpl.Answer.ACCOUNT)
    }

    /** The login screen; "continue anonymously" shows the recovery code screen, "restore" the recover screen. */
    private fun showLogin() {
        // The providers below only write this cell, and the when in the composition reads it, so
        // each callback switches which branch is shown.
        val screen = StateCell("login")
        val toCode = provider { screen.value = "code" }
        val toRecover = provider { screen.value = "recover" }
        val back = provider { screen.value = "login" }
        host.setContent(ComposableLambdaImpl(1, Action2 { composer, _ ->
            composer as Scope
            // "home" is reached only from the recovery code screen's continue callback; any other
            // value, starting with "login", shows the login screen.
            when (screen.value) {
                "code" -> RecoveryCodeContent(viewModel, provider { screen.value = "home" }).invoke(composer, 0)
                "recover" -> recoverScreen(composer, back)
                "home" -> TextKt.text("home", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                else -> LoginScreens.showLoginScreen(viewModel, toCode, toRecover, composer, 0)
            }
            // The composable lambda must return Unit as its Action2 result.
            Unit
        }, true))
    }

    /**
     * The recover screen follows anonState through collectAsState, so its errors and success show
     * as the view model moves; onBack sets the cell to "login".
     */
    private fun recoverScreen(composer: Scope, onBack: Provider) =
        ContentLambda.recover(composer, viewModel, DelayKt.collectAsState(viewModel.anonState, composer), onBack)

    /**
     * The code in the PendingCode state must appear on screen and land on the clipboard when
     * copied. The label then flips to "Copied" and back, and Continue reaches home with the code
     * saved as the recovery secret.
     */
    @Test
    fun continueAnonymouslyShowsTheRecoveryCodeWhichCopiesAndSignsIn() {
        showLogin()
        click("Continue anonymously")
        // Anonymous sign-in finishes off the main thread, so the test polls instead of idling
        // once.
        awaitUntil { viewModel.anonState.value is AnonAuthState.PendingCode }
        val code = (viewModel.anonState.value as AnonAuthState.PendingCode).code
        assertNotNull(find(host, code))

        click("Copy code")
        awaitUntil { find(host, "Copied") != null }
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(code, clipboard.primaryClip!!.getItemAt(0).text.toString())
        // "Copied" goes back to the copy label after a moment.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1_800))
        // Advancing the looper clock by 1,800 ms lets the delayed label reset run before the
        // check.
        assertNotNull(find(host, "Copy code"))

        click("Continue")
        idle()
        assertTrue(viewModel.anonState.value is AnonAuthState.Success)
        assertNotNull(find(host, "home"))
        // The saved recovery secret must match the code the user was shown, or restoring from it
        // later would fail.
        assertEquals(code, AppDependencies.getTokenStore().recoverySecret)
    }

    /**
     * A session is created and then signed out without the UI, so the recover screen must bring
     * back that same user from its secret.
     */
    @Test
    fun theRecoveryCodeOnTheRecoverScreenSignsBackIn() {
        val session = runBlocking { AppDependencies.getAuthRepo().signInAnonymously() }
        AppDependencies.getAuthRepo().signOut()
        showLogin()
        click("Restore with a recovery code")
        // The restore button starts disabled because the code field is empty.
        val restore = clickable(find(host, "Restore account")!!)
        assertFalse(restore.isEnabled)

        // The first EditText is the code field; idle lets the composition take in the text before
        // the button state is read.
        first(host, EditText::class.java)!!.setText(session.recoverySecret)
        idle()
        assertTrue(restore.isEnabled)
        restore.performClick()
        awaitUntil { viewModel.anonState.value is AnonAuthState.Success }
        // The restored user's id must equal the original session's, which shows the secret mapped
        // back to the same account.
        assertEquals(session.user.id, (viewModel.anonState.value as AnonAuthState.Success).user.id)
        assertNotNull(AppDependencies.getTokenStore().loadTokens().accessToken)

        // "No code? Go back" runs the back provider, which returns the switcher to the login
        // screen.
        click("No code? Go back")
        assertNotNull(find(host, "Continue anonymously"))
    }

    /**
     * An unknown code shows the invalid-secret message, which the Dismiss icon clears. A forced
     * 429 from the anonymous endpoint then shows the rate-limited message.
     */
    @Test
    fun anUnknownRecoveryCodeAndRateLimitingShowTheirMessages() {
        showLogin()
        click("Restore with a recovery code")
        first(host, EditText::class.java)!!.setText("not-a-real-code")
        idle()
        click("Restore account")
        val invalid = activity.getString(R.string.anon_error_invalid_secret)
        awaitUntil { find(host, invalid) != null }
        assertNotNull(find(host, invalid))
        // The dismiss control has no text, so it is found by its content description.
        clickable(described(host, "Dismiss")!!).performClick()
        idle()
        assertNull(find(host, invalid))

        // Every request to this path now answers 429 until clearFailures runs.
        backend.setFailure("/api/auth/anonymous", 429)
        try {
            click("Restore account")
            awaitUntil { find(host, activity.getString(R.string.anon_error_rate_limited)) != null }
            assertNotNull(find(host, activity.getString(R.string.anon_error_rate_limited)))
        } finally {
            backend.clearFailures()
        }
    }

    /**
     * A cancelled credential answer shows a banner anchored at the bottom, and its close icon
     * clears it and returns the UI state to idle.
     */
    @Test
    fun aCancelledGoogleSignInShowsItsBannerWhichTheCloseIconDismisses() {
        CredentialProviderPlayServicesImpl.answerWith(CredentialProviderPlayServicesImpl.Answer.CANCELLED)
        showLogin()
        click("Continue with Google")
        awaitUntil { find(host, "Sign-in was cancelled") != null }
        assertNotNull(find(host, "Sign-in was cancelled"))
        // The banner's box sits at the bottom of the screen, where it slides in.
        assertTrue(generateSequence(find(host, "Sign-in was cancelled") as View) { it.parent as? View }
            .any { (it.layoutParams as? FrameLayout.LayoutParams)?.gravity == Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL })

        clickable(described(host, "Dismiss")!!).performClick()
        idle()
        assertNull(find(host, "Sign-in was cancelled"))
        // Dismissing the banner must also reset the UI state, not just hide the text.
        assertTrue(viewModel.loginStateUi.value is LoginIdle)
    }

    /**
     * With the default ACCOUNT answer, the Google button signs in at the backend, and the
     * resulting user carries that account's email.
     */
    @Test
    fun theGoogleButtonSignsInAtTheBackend() {
        showLogin()
        click("Continue with Google")
        awaitUntil { viewModel.loginState.value is AuthState.Success }
        // The backend user's email must be the one the credential answer supplied.
        assertEquals(CredentialProviderPlayServicesImpl.ACCOUNT_EMAIL, (viewModel.loginState.value as AuthState.Success).user.email)
        assertTrue(viewModel.loginStateUi.value is LoginIdle)
    }

    /**
     * The Apple button starts a browser intent and marks the UI as in progress for Apple.
     * Completing the pending callback, as the redirect back to the app would, lets sign-in reach
     * Success.
     */
    @Test
    fun theAppleButtonSignsInOnceTheBrowserReturnsToTheApp() {
        showLogin()
        click("Continue with Apple")
        var browser: android.content.Intent? = null
        // nextStartedActivity removes the intent from the shadow's queue, so `also` keeps it the
        // one time it is returned.
        awaitUntil { shadowOf(activity).nextStartedActivity?.also { browser = it } != null }
        assertTrue(viewModel.loginStateUi.value.let { it is LoginInProgress && it.method == AuthMethod.Apple })
        // The browser's part: the bridge's start page, then the deep link back (what AppleRedirectActivity does).
        val page = java.net.URL(browser!!.data.toString()).openConnection() as java.net.HttpURLConnection
        // Redirects are not followed, so the bridge's own 302 answer is what gets checked.
        page.instanceFollowRedirects = false
        assertEquals(302, page.responseCode)
        page.disconnect()
        // Completing this pending callback continues the sign-in that was waiting for the browser
        // to return.
        CallbackRegistry.pending!!.complete(Unit)
        awaitUntil { viewModel.loginState.value is AuthState.Success }
        assertNotNull(AppDependencies.getTokenStore().loadTokens().accessToken)
    }

    /**
     * The legal text carries exactly two URL spans, in order, and clicking the second opens the
     * privacy page in a VIEW intent.
     */
    @Test
    fun theTermsAndPrivacyLinksOpenTheBrowser() {
        showLogin()
        val legal = findContaining(host, "Terms of Service")!!
        val links = (legal.text as android.text.Spanned).getSpans(0, legal.text.length, android.text.style.URLSpan::class.java)
        // Maps each span to the text it covers, which checks both the link wording and the order
        // of the two links.
        assertEquals(listOf("Terms of Service", "Privacy Policy"), links.map { legal.text.subSequence((legal.text as android.text.Spanned).getSpanStart(it), (legal.text as android.text.Spanned).getSpanEnd(it)).toString() })
        links[1].onClick(legal)
        val browser = shadowOf(activity).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_VIEW, browser.action)
        assertEquals("https://vpnapp.example/privacy", browser.dataString)
    }

    /**
     * Matches on a substring so it can find the legal sentence that contains a link; find needs
     * the whole text instead.
     */
    private fun findContaining(view: View, text: String): TextView? {
        if (view is TextView && view.text.contains(text)) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) findContaining(view.getChildAt(i), text)?.let { return it }
        }
        return null
    }

    /**
     * Wraps a Kotlin lambda as a Provider; the return value is always Unit.
     */
    private fun provider(block: () -> Unit): Provider = object : Provider {
        override fun invoke(): Any {
            block()
            return Unit
        }
    }

    private fun click(text: String) {
        // Fails with the missing label in its message instead of a null pointer error.
        clickable(find(host, text) ?: error("no \"$text\" on screen")).performClick()
        idle()
    }

    /**
     * Runs the tasks already due on the main looper without moving its clock forward.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Tries up to 200 times, idling and then sleeping 25 ms each time, which is about 5 seconds.
     * On timeout it returns quietly and lets the next assertion report the failure.
     */
    private fun awaitUntil(done: () -> Boolean) {
        repeat(200) {
            idle()
            if (done()) return
            Thread.sleep(25)
        }
    }

    private fun find(view: View, text: String): TextView? {
        // EditTexts are skipped so typed input never counts as a label; contentEquals compares the
        // text's characters whatever CharSequence type holds them.
        if (view is TextView && view !is EditText && text.contentEquals(view.text)) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        }
        return null
    }

    /**
     * Finds icon-only controls by content description, searching the tree depth first.
     */
    private fun described(view: View, description: String): View? {
        if (view.contentDescription?.toString() == description) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) described(view.getChildAt(i), description)?.let { return it }
        }
        return null
    }

    /**
     * Depth-first, parent before children, so the topmost first match in tree order wins.
     */
    private fun <T : View> first(view: View, type: Class<T>): T? {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) first(view.getChildAt(i), type)?.let { return it }
        }
        return null
    }

    /**
     * Climbs from the matched view to the nearest ancestor with a click listener; if none has one,
     * the cast fails at the root.
     */
    private fun clickable(view: View): View {
        var v = view
        while (!v.hasOnClickListeners()) v = v.parent as View
        return v
    }
}
