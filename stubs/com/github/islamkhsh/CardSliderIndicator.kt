// Stands in for the card slider library's page indicator (com.github.islamkhsh cardslider, not
// served by Maven Central): one dot per card of its viewPager, the dot of the shown card darker.
package com.github.islamkhsh

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager2.widget.ViewPager2

class CardSliderIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    var viewPager: CardSliderViewPager? = null
        set(value) {
            field = value
            value?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    invalidate()
                }
            })
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val pager = viewPager ?: return
        val count = pager.adapter?.itemCount ?: 0
        if (count == 0) return
        val radius = 3 * resources.displayMetrics.density
        val gap = 4 * radius
        var x = (width - (count - 1) * gap) / 2
        for (i in 0 until count) {
            paint.color = if (i == pager.currentItem) Color.DKGRAY else Color.LTGRAY
            canvas.drawCircle(x, height / 2f, radius, paint)
            x += gap
        }
    }
}
