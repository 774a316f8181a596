/*
 * Sets both developer flags and the API transport in preferences and applies the Api transport
 * through TransportChoice, then runs TaskRunner with the store and the three state cells.
 * Afterwards the preferences, ApiConnector's transport and each cell must all be back at their
 * defaults.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DeveloperResetTest {
    @Test
    fun theResetClearsTheFlagsAndSetsTheTransportBackToAutomatic() {
        AppDependencies.initialized = false
        AppDependencies.initialize(RuntimeEnvironment.getApplication())
        val store = AppDependencies.getAppConfigStore()
        store.prefs.edit().putBoolean("developer_mode_enabled", true).putBoolean("experimental_tweaks_enabled", true).putString("api_transport", "Api").commit()
        val transport = StateCell(ApiTransport.Api)
        // Applying Api first moves ApiConnector.transport off Automatic, so the later check shows
        // the reset itself changed it.
        TransportChoice(store, transport).invoke(ApiTransport.Api)
        val developerMode = StateCell(true)
        val tweaks = StateCell(true)

        TaskRunner(store, developerMode, transport, tweaks, 6).invoke()

        assertFalse(store.prefs.getBoolean("developer_mode_enabled", true))
        assertFalse(store.prefs.getBoolean("experimental_tweaks_enabled", true))
        assertEquals("Automatic", store.prefs.getString("api_transport", null))
        assertEquals(ApiTransport.Automatic, ApiConnector.transport)
        assertEquals(ApiTransport.Automatic, transport.value)
        assertEquals(false, developerMode.value)
        assertEquals(false, tweaks.value)
    }
}
