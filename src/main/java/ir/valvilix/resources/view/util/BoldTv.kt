/*
 * A text view that applies the bold font from FontHelper in each of its three constructors.
 */
package ir.valvilix.resources.view.util

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import font.FontHelper
import res.StringIds

class BoldTv : AppCompatTextView {
    /**
     * Property initializers run before every secondary constructor body, so face is set by the
     * time applyFont reads it; assigning face later has no effect until applyFont runs again.
     */
    var face: Typeface? = FontHelper.getInstance().getTypeFace(context, context.getString(StringIds.boldFont))

    constructor(context: Context) : super(context) {
        applyFont()
    }

    private fun applyFont() {
        typeface = face
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyFont()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        applyFont()
    }
}
