/*
 * Posts three paid adverts, opens the detail of the first one as the adverts list would, and
 * checks what the screen derives from it. Only the other advert with the same subtype, 11, appears
 * among the similar adverts. The map and call buttons start intents built from the advert's
 * coordinates and the owner's phone. The report sheet refuses the fifth cause without a
 * description and sends the first cause.
 */
package adverts

import adv.AdvApiProvider
import adv.AdvDetailFragment
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.adv.binding.AdvDetailBinding
import app.adv.binding.BottomSheetDetailMenuBinding
import app.adv.binding.RadioFormBinding
import ir.valvilix.adv.model.PaginateGetAdv
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.parceler.Parcels
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** An advert's detail: its state and city, similar adverts of its subtype, the map and the owner's phone, and reporting it. */
@RunWith(RobolectricTestRunner::class)
class AdvertDetailTest : AdvertsScreenTest() {

    @Test
    fun showsSimilarAdvertsMapPhoneAndReports() {
        postAdvert("Scania truck", 11, 1, lat = 35.7)
        postAdvert("Volvo truck", 11, 2)
        postAdvert("Tyre set", 21, 2)
        // The model is read back from the server instead of being built locally, so it carries
        // what the server filled in.
        val scania = AdvApiProvider.getAdvs(PaginateGetAdv()).execute().body()!!.result.model!!.first { it.title == "Scania truck" }
        // as a card of the adverts list opens it
        val args = Bundle().apply { putParcelable(activity.getString(advresources.StringRes2.ADV_MODEL_KEY), Parcels.wrap(scania)) }
        val fragment = show(AdvDetailFragment(), args)
        val binding = DataBindingUtil.getBinding<AdvDetailBinding>(fragment.requireView())!!
        // The similar adverts arrive from the server after the screen has opened.
        idleUntil { fragment.viewModel!!.adapter?.advList?.isNotEmpty() == true }
        assertEquals(View.VISIBLE, binding.infoContainer.visibility)
        assertTrue(texts(binding.root).contains("Tehran Tehran"))
        screenshot("detail")
        // Of the other adverts, only the one posted with subtype 11 is listed; the one with
        // subtype 21 is left out.
        assertEquals(listOf("Volvo truck"), fragment.viewModel!!.adapter!!.advList.map { it.title })

        binding.mapButton.performClick()
        // postAdvert uses the same value for latitude and longitude, so lat = 35.7 gives 35.7 in
        // every place of the geo URI.
        assertEquals("geo:35.7,35.7?q=35.7,35.7(35.7,35.7)", shadowOf(activity).nextStartedActivity.dataString)
        binding.callButton.performClick()
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:09121234567", dial.dataString)

        // report: the fifth cause needs a description; the first is sent as it is
        binding.shareButton.performClick()
        idle()
        bindingIn<BottomSheetDetailMenuBinding>(sheet().window!!.decorView).reportItem.performClick()
        val report = bindingIn<RadioFormBinding>(sheet().window!!.decorView)
        report.optionGroup.check(app.R.id.option_five)
        report.saveButton.performClick()
        assertTrue(messages().contains(activity.getString(common.StringRes2.enter_report_description)))
        // Called between the two tries, before the options of the same form are used again.
        fragment.viewModel!!.toggleReportDialog()
        report.optionGroup.check(app.R.id.option_one)
        report.saveButton.performClick()
        idleUntil { messages().contains(activity.getString(common.StringRes2.report_sent_success)) }
    }
}
