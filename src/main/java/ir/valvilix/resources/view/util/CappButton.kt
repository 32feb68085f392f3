/*
 * A MaterialButton that, in both constructors, sets the bold font, removes default minimum sizes
 * and insets, and takes its corner radius, icon size and icon padding from dimension resources.
 */
package ir.valvilix.resources.view.util

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import com.google.android.material.button.MaterialButton
import dimens.DimenIds
import font.FontHelper
import res.StringIds

class CappButton : MaterialButton {
    val face: Typeface? = FontHelper.getInstance().getTypeFace(context, context.getString(StringIds.boldFont))

    constructor(context: Context) : super(context) {
        applyStyle()
    }

    private fun applyStyle(){
        typeface = face
        // Zeroing the minimum sizes and top and bottom insets removes MaterialButton's default
        // extra space, so the button fits its content.
        minHeight = 0
        minWidth = 0
        insetBottom = 0
        insetTop = 0
        // getDimension returns pixels as a float; toInt truncates the fraction.
        cornerRadius = resources.getDimension(DimenIds.buttonCornerRadius).toInt()
        iconSize = resources.getDimension(DimenIds.buttonIconSize).toInt()
        stateListAnimator=null
        // The icon sits just after the text, and the text and icon are centered together.
        iconGravity=MaterialButton.ICON_GRAVITY_TEXT_END
        gravity=Gravity.CENTER
        iconPadding = resources.getDimension(DimenIds.buttonIconPadding).toInt()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        applyStyle()
    }

}
