/*
 * A radio button that applies the buttonTint color state list and the bold font; both constructors
 * need an AttributeSet, so it cannot be built from a Context alone.
 */
package ir.valvilix.resources.view.util

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import font.FontHelper
import androidx.appcompat.widget.AppCompatRadioButton
import res.ColorRes
import res.StringIds

class RadioButton : AppCompatRadioButton {
    var face: Typeface? = FontHelper.getInstance().getTypeFace(context, context.getString(StringIds.boldFont))
    /**
     * Loaded by the property initializer before either constructor body runs, so applyStyle always
     * sees the resolved value.
     */
    private var buttonTint: ColorStateList? =
        ContextCompat.getColorStateList(context, ColorRes.buttonTint)

    private fun applyStyle(){
        buttonTintList=buttonTint
        typeface=face
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyStyle()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        applyStyle()
    }
}
