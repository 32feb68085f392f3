/*
 * Extends ToggleCallback and, in both constructors, sets the regular font, the checkBoxText color
 * and the buttonTint color state list.
 */
package ir.valvilix.resources.view.util

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import checkbox.ToggleCallback
import font.FontHelper
import res.ColorRes
import res.StringIds

class CheckBox : ToggleCallback {
    val face: Typeface? = FontHelper.getInstance().getTypeFace(context, context.getString(StringIds.regularFont))
    /**
     * Read only in applyStyle during construction, so assigning a new value later does not change
     * the tint unless buttonTintList is set again.
     */
    var buttonTint: ColorStateList? =
        ContextCompat.getColorStateList(context, ColorRes.buttonTint)

    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
        applyStyle()
    }

    constructor(context: Context, attr: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attr,
        defStyleAttr
    ) {
        applyStyle()
    }

    private fun applyStyle() {
        typeface = face
        setTextColor(ContextCompat.getColor(context, ColorRes.checkBoxText))
        buttonTintList = buttonTint
    }
}
