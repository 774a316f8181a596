/*
 * Each call of the account lambda composes a new account screen that loads the profile again, so
 * the second load runs while the backend's failure is set. The first screen also checks the copy
 * action's confirmation text.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The account page's profile, loaded through the profile view model: an anonymous account with its recovery code, then a failed load. */
@RunWith(RobolectricTestRunner::class)
class AccountProfileTest {
    @Test
    fun anonymousAccountShowsItsRecoveryCodeAndAFailedLoadItsError() {
        val backend = TestBackend.get()
        AppDependencies.initialized = false
        AppDependencies.initialize(RuntimeEnvironment.getApplication())
        val session = runBlocking { AppDependencies.getAuthRepo().signInAnonymously() }
        // A lambda rather than one screen, so the failing load comes from a fresh composition that
        // fetches again.
        val account = { ScreenHost { AccountScreen.AccountScreen(AuthViewModel(), Callback { kotlin.Unit }, Callback { kotlin.Unit }, it, 0) } }
        val screen = account()
        screen.waitFor("Anonymous account")
        screen.waitFor(session.recoverySecret!!)
        screen.click("Copy code")
        screen.waitFor("Copied")

        backend.setFailure("/api/user/me", 500)
        // Failures live on the shared backend, so they are cleared in finally even when an
        // assertion throws, and later tests are not affected.
        try {
            val failed = account()
            failed.waitFor("HTTP 500 Internal Server Error")
            assertNull(failed.find(session.recoverySecret!!))
        } finally {
            backend.clearFailures()
        }
    }
}
