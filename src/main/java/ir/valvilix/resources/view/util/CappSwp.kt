/*
 * A swipe-to-refresh layout whose progress indicator is drawn in blue from construction on.
 */
package ir.valvilix.resources.view.util

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class CappSwp @JvmOverloads constructor(context: Context, attr: AttributeSet?) :
    SwipeRefreshLayout(context, attr) {

    init {
        setColorSchemeColors(Color.BLUE)
    }

}
