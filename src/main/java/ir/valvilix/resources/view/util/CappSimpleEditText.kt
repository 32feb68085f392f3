/*
 * A text input that shows the bold font, uses the editTextBackground drawable and has long-click
 * turned off.
 */
package ir.valvilix.resources.view.util

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputEditText
import font.FontHelper
import res.DrawableIds
import res.StringIds

class CappSimpleEditText(context: Context, attr: AttributeSet?) :
    TextInputEditText(context, attr) {
    val face: Typeface = FontHelper.getInstance().getTypeFace(context, context.getString(StringIds.boldFont))
    /**
     * Declared before the init block, so the drawable is loaded before applyStyle uses it; it is
     * null if the resource cannot be resolved.
     */
    private val background: Drawable? =
        ContextCompat.getDrawable(context, DrawableIds.editTextBackground)

    init {
        applyStyle()
    }

    private fun applyStyle() {
        typeface = face
        setBackground(background)
        // With long-click off, a long press does not open the text selection and paste menu.
        isLongClickable = false
    }

}
