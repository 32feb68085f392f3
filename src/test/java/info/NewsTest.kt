/*
 * Checks the news tab for a signed-in driver. Two cards must load, and tapping one opens the item
 * with its full text. The item's read-more button opens a sheet with a close button, and at each
 * step the button and the views beside it must lie apart.
 */
package info

import android.view.View
import android.view.ViewGroup
import news.CappNewsFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The news tab lists the news cards; tapping one opens the news item, whose button opens its sheet. */
@RunWith(RobolectricTestRunner::class)
class NewsTest : InfoScreenTest() {

    @Test
    fun tappingACardOpensTheNewsItem() {
        signIn()
        open(CappNewsFragment.newInstance())
        waitFor("New loading hours")
        waitFor("Fuel quota")
        shot("news")

        tap("New loading hours")
        waitFor("Loading at Shahid Rajaee runs from 6 to 22 from next week.")
        shot("news-item")
        val more = activity.getString(app.R.string.news_read_more)
        // The read-more button is checked together with its siblings, the item's title, text and
        // date.
        testing.MainScreen.assertApart(*withSiblings(textView(more)))

        Thread.sleep(300) // NewsAdapter drops taps in its first 0.3 s, before a person could read the item
        tap(more)
        val close = activity.getString(app.R.string.close)
        waitFor(close)
        shot("news-sheet")
        // The same check runs on the sheet, around its close button.
        testing.MainScreen.assertApart(*withSiblings(textView(close)))
    }

    /** The button and the news item's title, text and date beside it. */
    private fun withSiblings(button: View) = (button.parent as ViewGroup).let { item -> Array(item.childCount) { item.getChildAt(it) } }
}
