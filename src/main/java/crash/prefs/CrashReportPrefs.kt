/*
 * Finds the SharedPreferences named by the ACRA configuration, or the app's default preferences
 * when it names none, and decides from them whether crash reporting is on. The getter resolves the
 * preferences again on each access.
 */
package crash.prefs

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import org.acra.config.CoreConfiguration

class CrashReportPrefs(private val context: Context, private val config: CoreConfiguration) {

    val preferences: SharedPreferences
        get() {
            val prefsName = config.sharedPreferencesName
            return if (prefsName != null)
                context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
            else
                PreferenceManager.getDefaultSharedPreferences(context)
        }

    companion object {

        fun isAcraEnabled(prefs: SharedPreferences): Boolean {
            return try {
                // "acra.enable" falls back to the inverse of "acra.disable"
                val isAcraDisabled = prefs.getBoolean("acra.disable", false)
                // An explicit "acra.enable" value wins. With it absent and "acra.disable" true,
                // the result is false, and with neither key set it is true.
                prefs.getBoolean("acra.enable", !isAcraDisabled)
            } catch (e: Exception) {
                // A failure while reading the preferences leaves reporting enabled.
                true
            }

        }
    }
}
