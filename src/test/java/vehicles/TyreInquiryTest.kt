/*
 * Opens the more-services page, waits for its three rows, taps the tyre inquiry row and waits for
 * the server's confirmation text.
 */
package vehicles

import androidx.databinding.DataBindingUtil
import app.databinding3.ShimmerListBinding2
import menu.MoreServiceFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** More services: the tyre inquiry row sends the inquiry and shows the server's answer. */
@RunWith(RobolectricTestRunner::class)
class TyreInquiryTest : SignedInDriver() {

    @Test
    fun tyreInquiryIsAnswered() {
        val page: ShimmerListBinding2 = DataBindingUtil.getBinding(show(MoreServiceFragment()).requireView())!!
        // The rows load asynchronously; layOut then creates them so that clickText can find the
        // row's text.
        waitFor { (page.shimmerList.adapter?.itemCount ?: 0) == 3 }
        layOut(page.shimmerList)
        screenshot("more-services")
        clickText(page.shimmerList, "Tyre inquiry")
        // shows searches the whole window, so the text may appear in the message bar.
        waitFor { shows("Your tyre inquiry has been registered") }
        screenshot("more-services-tyre")
    }
}
