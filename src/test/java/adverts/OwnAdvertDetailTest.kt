/*
 * Posts one advert and opens it from the driver's list into OwnAdvFragment, then exercises the
 * delete sheet. Pressing delete with no reason only shows an error. Once the default reason is
 * picked, delete goes through and the screen pops back. The server must then hold no adverts, and
 * a message must name the deleted title. The list it returns to must show its content container
 * with the list itself gone.
 */
package adverts

import adv.AdvApiProvider
import adv.OwnAdvListFragment
import androidx.databinding.DataBindingUtil
import app.adv.binding.AdvListBinding2
import app.adv.binding.BtmDeleteAdvBinding
import app.adv.binding.OwnAdvBaseBinding
import app.adv.binding.OwnAdvBinding
import fragments.OwnAdvFragment
import ir.valvilix.adv.model.PaginateGetAdv
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** One of the driver's adverts, opened from their list: delete needs a reason and removes it on the server. */
@RunWith(RobolectricTestRunner::class)
class OwnAdvertDetailTest : AdvertsScreenTest() {


    @Test
    fun deletesWithAReason() {
        postAdvert("Tyre set", 21, 2)
        val list = DataBindingUtil.getBinding<AdvListBinding2>(show(OwnAdvListFragment()).requireView())!!
        idleUntil { list.shimmerList.adapter?.itemCount == 1 }
        DataBindingUtil.getBinding<OwnAdvBaseBinding>(rows(list.shimmerList)[0])!!.cardView.performClick()
        idle()
        val fragment = top() as OwnAdvFragment
        val binding = DataBindingUtil.getBinding<OwnAdvBinding>(fragment.requireView())!!
        // The screenshot and the delete steps run only after detailLiveData holds the advert.
        idleUntil { fragment.viewModel!!.detailLiveData!!.value != null }
        screenshot("own-detail")

        binding.deleteButton.performClick()
        val delete = bindingIn<BtmDeleteAdvBinding>(sheet().getContentView()!!)
        // No reason is checked yet, so the sheet reports selectReasonError and the advert stays.
        delete.deleteButton.performClick()
        assertTrue(messages().contains(activity.getString(adv.StringRes.selectReasonError)))
        // The screen's delete button is pressed again, and the binding taken earlier is then used
        // to pick the reason and confirm.
        binding.deleteButton.performClick()
        // The non-null assertion fails if radioDefault is not inside reasonGroup.
        delete.reasonGroup.findViewById<android.view.View>(app.R.id.radioDefault)!!.performClick()
        delete.deleteButton.performClick()
        idleUntil { top() !is OwnAdvFragment }
        // size, not single, is used because an empty list is the expected result.
        assertEquals(0, AdvApiProvider.getOwnAdvs(PaginateGetAdv()).execute().body()!!.result.model!!.size)
        // The message is formatted with the deleted advert's title, "Tyre set".
        assertTrue(messages().contains(activity.getString(adv.StringRes.ownAdvDeletedMessage, "Tyre set")))
        // the list it returns to shows that none is left, not the deleted advert
        val back = DataBindingUtil.getBinding<AdvListBinding2>((top() as OwnAdvListFragment).requireView())!!
        idleUntil { back.contentContainer.visibility == android.view.View.VISIBLE }
        assertEquals(android.view.View.GONE, back.shimmerList.visibility)
    }
}
