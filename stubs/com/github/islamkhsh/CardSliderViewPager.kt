// Stands in for the card slider library (com.github.islamkhsh cardslider, not served by Maven
// Central): a pager of cards over androidx ViewPager2, the side cards shrunk and faded by the
// tree's CardSliderPageTransformer.
package com.github.islamkhsh

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import ui.cardslider.CardSliderPageTransformer

class CardSliderViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val pager = ViewPager2(context)

    var smallScaleFactor = 0.8f
    var smallAlphaFactor = 0.6f
    var baseShadow = 0f
    var minShadow = 0f

    var orientation: Int
        get() = pager.orientation
        set(value) {
            pager.orientation = value
        }

    val adapter: RecyclerView.Adapter<*>?
        get() = pager.adapter

    val currentItem: Int
        get() = pager.currentItem

    init {
        addView(pager, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        pager.setPageTransformer(CardSliderPageTransformer(this))
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>?) {
        pager.adapter = adapter
    }

    fun registerOnPageChangeCallback(callback: ViewPager2.OnPageChangeCallback) {
        pager.registerOnPageChangeCallback(callback)
    }
}
