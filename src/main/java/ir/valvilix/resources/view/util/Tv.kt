/*
 * A text view that applies the regular font from FontHelper in both of its constructors.
 */
package ir.valvilix.resources.view.util

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import font.FontHelper
import res.StringIds

class Tv : AppCompatTextView {
    /**
     * Initialized before either constructor body runs; assigning it later changes nothing until
     * applyFont runs again.
     */
    var face: Typeface? = FontHelper.getInstance().getTypeFace(context, context.getString(StringIds.regularFont))

    constructor(context: Context) : super(context) {
        applyFont()
    }

    private fun applyFont() {
        typeface = face
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyFont()
    }
}
