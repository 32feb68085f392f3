/*
 * Reads the saved terminal id: a long under the terminal key, in the preferences file whose name a
 * string resource gives.
 */
package util

import android.content.Context
import app.base.PreferenceUtil
import res.StringIds

/** The terminal that the driver chose, as the cargo filter stores it (0 when none is chosen). */
object DimenUtil {
    fun getSelectedId(context: Context): Long {
        val prefs = PreferenceUtil.getPrefs(context, context.getString(StringIds.prefsName))
        return PreferenceUtil.getLong(prefs, context.getString(StringIds.terminalIdKey), 0)
    }
}
