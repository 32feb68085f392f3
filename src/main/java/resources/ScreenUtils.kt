package resources

import android.app.Activity

/** Screen measures for the drawer's account header. */
object ScreenUtils {

    /**
     * A small inner padding of the header (8 dp): the header keeps itself below the status bar (its own
     * guideline), and its height is fixed, so a larger padding squeezes the avatar onto the name.
     */
    @JvmStatic
    fun headerPadding(activity: Activity): Int = (8 * activity.resources.displayMetrics.density).toInt()
}
