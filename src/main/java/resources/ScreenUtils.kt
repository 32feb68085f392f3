package resources

import android.app.Activity

/** Screen measures for the drawer's account header. */
object ScreenUtils {

    /** The status bar's height, so that the header starts below it. */
    @JvmStatic
    fun headerPadding(activity: Activity): Int {
        val id = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) activity.resources.getDimensionPixelSize(id) else 0
    }
}
