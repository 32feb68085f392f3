package info

import faq.FaqFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The FAQ lists its groups; opening a group shows its questions and answers. */
@RunWith(RobolectricTestRunner::class)
class FaqTest : InfoScreenTest() {

    @Test
    fun openingAGroupShowsItsQuestions() {
        open(FaqFragment.newInstance())
        waitFor("Turns")
        waitFor("Account")

        tap("Turns")
        waitFor("How do I take a turn?")
        shot("faq")
    }
}
