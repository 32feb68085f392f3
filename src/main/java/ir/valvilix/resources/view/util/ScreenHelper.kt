/*
 * Returns the display width in pixels, reading the real metrics of the context's display from
 * Android R on and the activity's default display on older versions.
 */
package ir.valvilix.resources.view.util

import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.DisplayMetrics

object ScreenHelper {
    fun getScreenWidth(context: Context, activity: Activity): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val dm = DisplayMetrics()
            context.display!!.getRealMetrics(dm)
            dm.widthPixels
        } else {
            val metrics = DisplayMetrics()
            // getMetrics may report a smaller width than getRealMetrics, since it can leave out
            // system decorations.
            activity.windowManager.defaultDisplay.getMetrics(metrics)
            metrics.widthPixels
        }
    }
}
