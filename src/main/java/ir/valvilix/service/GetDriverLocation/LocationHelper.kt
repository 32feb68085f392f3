/*
 * Stateless helpers: a foreground check against the running process list and two text builders.
 * formatLocation returns an empty string for a null location, and notificationTitle stamps the
 * moment it is called in the default locale's date-time format.
 */
package ir.valvilix.service.GetDriverLocation

import android.app.ActivityManager
import android.content.Context
import android.location.Location
import java.text.DateFormat
import java.util.Date

/** What the location collectors ask about the app and a fix: foreground state and notification texts. */
object LocationHelper {

    /** True while one of this app's processes is the foreground one. */
    fun isAppInForeground(context: Context): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // The list can be null, and that counts as background.
        val processes = manager.runningAppProcesses ?: return false
        return processes.any {
            // Only a process named exactly as the package counts, and only at foreground
            // importance; a foreground-service level is not enough.
            it.processName == context.packageName &&
                it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        }
    }

    /** The fix as "(latitude, longitude)". */
    fun formatLocation(location: Location?): String =
        if (location == null) "" else "(${location.latitude}, ${location.longitude})"

    /** The app's name and the time of the fix. */
    fun notificationTitle(context: Context): String =
        context.applicationInfo.loadLabel(context.packageManager).toString() + " " +
            DateFormat.getDateTimeInstance().format(Date())
}
