/*
 * Builds the locale context in one call: a copied configuration gets Locale.getDefault(), then
 * base creates a new context from it.
 */
package unnamed

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/** Gives the app's contexts the process's current locale. */
object LocaleContextWrapper {
    @JvmStatic
    fun wrap(base: Context): Context {
        val configuration = Configuration(base.resources.configuration)
        configuration.setLocale(Locale.getDefault())
        return base.createConfigurationContext(configuration)
    }
}
