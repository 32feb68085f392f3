package info

import news.CappNewsFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The news tab lists the news cards; tapping one opens the news item with its text. */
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
    }
}
