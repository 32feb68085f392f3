/*
 * Each call reads the dimension afresh, converts it for the current screen density and rounds it
 * to whole pixels.
 */
package core

import android.content.Context

/** Spacing of the settings screen's cards, in pixels. */
object DimenUtil {
    fun spacing(context: Context): Int = context.resources.getDimensionPixelSize(app.R.dimen.settingsSpacing)

    fun bottomSpacing(context: Context): Int = context.resources.getDimensionPixelSize(app.R.dimen.settingsBottomSpacing)
}
