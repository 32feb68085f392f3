/*
 * Adds helpers that slide an IntRange window by one step and run a callback whenever a
 * CardSliderViewPager page is selected.
 */
package ui.cardslider

import com.github.islamkhsh.CardSliderViewPager
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback

/**
 * Shifts the window down one step and keeps its size: 2..5 becomes 1 until 5, that is 1..4; at
 * first == 0 it is returned unchanged.
 */
fun IntRange.decrement(): IntRange {
    return if (first > 0) {
        (first - 1) until last
    } else {
        this
    }

}

/**
 * Shifts the window up one step while last is below limit: 2..5 with limit 10 becomes 3..6.
 */
fun IntRange.increment(limit: Int): IntRange {
    return if (last < limit) {
        IntRange((first + 1), last + 1)
    } else this
}



/**
 * Nothing unregisters the callback, so calling this twice runs action twice on each selection.
 */
fun CardSliderViewPager.doOnPageSelected(action: () -> Unit) {
    registerOnPageChangeCallback(object : OnPageChangeCallback() {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        override fun onPageSelected(position: Int) {
            action.invoke()
        }

        override fun onPageScrollStateChanged(state: Int) {
        }

    })
}
