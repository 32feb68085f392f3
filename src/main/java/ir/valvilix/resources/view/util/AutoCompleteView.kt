/*
 * An autocomplete field that shows the bold font from FontHelper and takes no typed input, because
 * its key listener is removed.
 */
package ir.valvilix.resources.view.util

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import font.FontHelper
import res.StringIds

class AutoCompleteView @JvmOverloads constructor(context: Context, attr: AttributeSet?) :
    MaterialAutoCompleteTextView(context, attr) {
    /**
     * This property initializer runs before the init block below, so face is already loaded when
     * applyStyle reads it.
     */
    val face: Typeface? = FontHelper.getInstance().getTypeFace(context, context.getString(StringIds.boldFont))

    init {
        applyStyle()
    }

    private fun applyStyle(){
        typeface = face
        keyListener = null
    }
}
