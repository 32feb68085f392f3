package info

import app.databinding3.FeedbackBinding
import app.ui.info.FeedbackFragment
import androidx.databinding.DataBindingUtil
import ir.valvilix.resources.view.util.CappButton
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The feedback form sends the driver's title and message to the server. */
@RunWith(RobolectricTestRunner::class)
class FeedbackFormTest : InfoScreenTest() {

    @Test
    fun sendingTheFormStoresTheFeedback() {
        signIn()
        val screen = open(FeedbackFragment())
        val binding = DataBindingUtil.getBinding<FeedbackBinding>(screen.requireView())!!
        binding.titleEdit.setText("تاخیر در بارگیری")
        binding.nameEdit.setText("انبار دو ساعت دیر باز شد")
        (0 until (binding.root as android.view.ViewGroup).childCount).map { (binding.root as android.view.ViewGroup).getChildAt(it) }
            .filterIsInstance<CappButton>().first().performClick()
        idleUntil { result("Feedback/GetList").asJsonArray.size() > 0 }

        val sent = result("Feedback/GetList").asJsonArray
        assertEquals(1, sent.size())
        assertEquals("تاخیر در بارگیری", sent[0].asJsonObject["Title"].asString)
        assertEquals("انبار دو ساعت دیر باز شد", sent[0].asJsonObject["Message"].asString)
    }
}
