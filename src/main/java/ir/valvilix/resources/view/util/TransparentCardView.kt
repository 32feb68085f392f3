/*
 * A MaterialCardView usable from XML whose background color comes from the gradientHeader
 * resource, read through its own context at construction.
 */
package ir.valvilix.resources.view.util

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.google.android.material.card.MaterialCardView
import resources.R

class TransparentCardView(context: Context, attrs: AttributeSet?) :
    MaterialCardView(context, attrs) {
    init {
        setCardBackgroundColor(
            ContextCompat.getColor(this.context, R.color.gradientHeader)
        )
    }
}
