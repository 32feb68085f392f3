/*
 * Checks the feedback form end to end for a signed-in driver. It sends the form with only a
 * message and expects the title-required error. It then fills in the title, sends again, and reads
 * the stored feedback back from the server with the driver's token. Finally it opens the answers
 * page, where the new title must appear, and checks the layout of its row.
 */
package info

import app.databinding3.FeedbackBinding
import app.ui.info.FeedbackFragment
import androidx.databinding.DataBindingUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The feedback form refuses an empty title, sends the driver's title and message, and the answers page lists it. */
@RunWith(RobolectricTestRunner::class)
class FeedbackFormTest : InfoScreenTest() {

    @Test
    fun sendingTheFormStoresTheFeedback() {
        // A sign-in is needed first, because result() sends the token that signIn stores.
        signIn()
        val binding = DataBindingUtil.getBinding<FeedbackBinding>(open(FeedbackFragment()).requireView())!!
        // Only the message is filled in, so the first send must stop at the empty title.
        binding.nameEdit.setText("انبار دو ساعت دیر باز شد")
        shot("feedback")
        tap(activity.getString(app.R.string.feedback_send))
        waitFor(activity.getString(res.StringRes2.title_required))

        binding.titleEdit.setText("تاخیر در بارگیری")
        tap(activity.getString(app.R.string.feedback_send))
        waitFor(activity.getString(res.StringRes2.feedback_sent))
        // Reads what the server holds for this driver, which is exactly one item, the one just
        // sent.
        val sent = result("Feedback/GetList").asJsonArray
        assertEquals(1, sent.size())
        assertEquals("تاخیر در بارگیری", sent[0].asJsonObject["Title"].asString)
        assertEquals("انبار دو ساعت دیر باز شد", sent[0].asJsonObject["Message"].asString)

        tap(activity.getString(app.R.string.feedback_answers))
        waitFor("تاخیر در بارگیری")
        // Waits until the sent notice is gone, so the screenshot shows the list alone.
        idleUntil { !shows(activity.getString(res.StringRes2.feedback_sent)) }
        shot("feedback-answers")
        // The row's binding is found from the title's view, which gives the message and icon views
        // of that same row for the layout check.
        val row = DataBindingUtil.findBinding<app.databinding3.ResponseBaseBinding>(textView("تاخیر در بارگیری"))!!
        testing.MainScreen.assertApart(textView("تاخیر در بارگیری"), row.messageText, row.iconView)
    }
}
