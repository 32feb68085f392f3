/*
 * Scales, fades and lowers the shadow of CardSliderViewPager pages by how far each page sits from
 * the centre. The constructor works out once how far padding shifts the visual centre, as a
 * fraction of page width. transformPage measures each page's distance from that shifted centre. At
 * a distance of one page or more a page gets the small values; nearer pages are interpolated
 * towards full size, full alpha and base shadow.
 */
package ui.cardslider

import android.content.Context
import android.graphics.Point
import android.view.View
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.github.islamkhsh.CardSliderViewPager
import androidx.viewpager2.widget.ViewPager2.PageTransformer
import kotlin.math.abs

/*
This can be used to apply a transformation to an individual page when scrolling a ViewPager.
 */
class CardSliderPageTransformer(private val viewPager: CardSliderViewPager) : PageTransformer {

    /**
     * Fraction of content width by which the padded centre is offset; it is computed once, so
     * padding changed later is not reflected.
     */
    private var centerOffset: Float = 0f

    init {
        val wm: WindowManager = viewPager.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val size = Point()
        wm.defaultDisplay.getSize(size)
        val totalPadding: Int = viewPager.paddingEnd + viewPager.paddingStart
        // With 40 px padding on each side on a 1080 px screen this gives 40 / 1000 = 0.04; odd
        // padding totals lose half a pixel to integer division.
        centerOffset = (totalPadding / 2).toFloat() / (size.x - totalPadding)
    }

    /**
     * Arguments are ordered so that fraction 0 yields stop and fraction 1 yields start, which
     * makes the distance usable directly as the fraction.
     */
    private fun lerp(start: Float, stop: Float, fraction: Float): Float {
        return (start - stop) * fraction + stop
    }

    /**
     * Pages one or more pages away from the centre get the small shadow, alpha and scale;
     * nearer pages are interpolated towards the full values by their distance.
     */
    override fun transformPage(page: View, position: Float) {
        // A NaN position would turn every interpolated value into NaN, so the page is left as it
        // is.
        if (position.isNaN()) {
            return
        }
        // Subtracting centerOffset makes a page resting in the padded centre count as distance 0.
        val absolutePosition: Float = abs(position - centerOffset)
        when {
            absolutePosition >= 1 -> {
                ViewCompat.setElevation(page, viewPager.minShadow)
                page.alpha = viewPager.smallAlphaFactor
                // Only the axis across the scroll direction is scaled, so pages keep their length
                // along the direction of travel.
                if (viewPager.orientation == RecyclerView.HORIZONTAL) {
                    page.scaleY = viewPager.smallScaleFactor
                    page.scaleX = 1f
                } else {
                    page.scaleY = 1f
                    page.scaleX = viewPager.smallScaleFactor
                }
            }
            else -> {
                ViewCompat.setElevation(
                    page, lerp(viewPager.minShadow, viewPager.baseShadow, absolutePosition)
                )
                // With smallAlphaFactor 0.5 and distance 0.5: (0.5 - 1) * 0.5 + 1 = 0.75.
                page.alpha = lerp(viewPager.smallAlphaFactor, 1f, absolutePosition)
                if (viewPager.orientation == RecyclerView.HORIZONTAL) {
                    page.scaleY = lerp(viewPager.smallScaleFactor, 1f, absolutePosition)
                    page.scaleX = 1f
                } else {
                    page.scaleY = 1f
                    page.scaleX = lerp(viewPager.smallScaleFactor, 1f, absolutePosition)
                }
            }
        }
    }
}
