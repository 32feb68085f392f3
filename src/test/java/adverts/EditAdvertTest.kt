/*
 * Posts one advert and opens it from OwnAdvListFragment into OwnAdvFragment. It then presses edit
 * to reach AdvCreateFragment, bound as AdvEditBinding. The form must arrive filled from the
 * server. The test then changes the title, description, negotiable price, area, type, state and a
 * gallery photo, and submits. Finally it reads the list and the detail back from the fake server
 * to check what was stored.
 */
package adverts

import adv.AdvApiProvider
import adv.AdvCreateFragment
import adv.OwnAdvListFragment
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.databinding.DataBindingUtil
import app.adv.binding.AdvEditBinding
import app.adv.binding.AdvListBinding2
import app.adv.binding.OwnAdvBaseBinding
import app.adv.binding.OwnAdvBinding
import app.databinding2.TwoPaneBinding
import ir.valvilix.adv.model.PaginateGetAdv
import fragments.OwnAdvFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Editing one of the driver's adverts from its detail: the form shows its values; title, type, state and a gallery photo reach the server. */
@RunWith(RobolectricTestRunner::class)
class EditAdvertTest : AdvertsScreenTest() {


    @Test
    fun editsTheAdvertWithAPhoto() {
        // The returned id is kept so the detail can be fetched again after saving.
        val id = postAdvert("لاستیک", 11, 1)
        val list = DataBindingUtil.getBinding<AdvListBinding2>(show(OwnAdvListFragment()).requireView())!!
        idleUntil { list.shimmerList.adapter?.itemCount == 1 }
        DataBindingUtil.getBinding<OwnAdvBaseBinding>(rows(list.shimmerList)[0])!!.cardView.performClick()
        idle()
        val own = top() as OwnAdvFragment
        // Edit is pressed only once detailLiveData holds the loaded advert.
        idleUntil { own.viewModel!!.detailLiveData!!.value != null }
        DataBindingUtil.getBinding<OwnAdvBinding>(own.requireView())!!.editButton.performClick()
        idle()
        val form = DataBindingUtil.getBinding<AdvEditBinding>((top() as AdvCreateFragment).requireView())!!
        // The area adapter being set is the sign that the dropdowns are filled before their text
        // is read.
        idleUntil { form.areaInput.adapter != null }
        screenshot("edit")
        // the form shows the advert's values: title, price, type and state
        assertEquals(listOf("لاستیک", "9,000,000", "Vehicles", "Truck", "Tehran"),
            listOf(form.phoneEdit, form.titleEdit, form.areaInput, form.typeInput, form.cityInput).map { it.text.toString() })

        // the fields take Persian text; the price is left to agreement
        form.phoneEdit.setText("چهار حلقه لاستیک")
        form.descriptionEdit.setText("لاستیک نو با یک فصل کارکرد")
        form.negotiableSwitch.isChecked = true
        form.agreeCheckBox.isChecked = true
        // Area 1, type 0 and city 2 are picked through the listeners, because the dropdown popups
        // are never opened.
        form.areaInput.onItemClickListener.onItemClick(null, null, 1, 1)
        form.typeInput.onItemClickListener.onItemClick(null, null, 0, 0)
        form.cityInput.onItemClickListener.onItemClick(null, null, 2, 2)
        // Once area 1 is chosen, type 0 reads "Tyre" instead of the "Truck" shown earlier.
        assertEquals("Tyre", form.typeInput.text.toString())

        // a photo from the gallery (a picture of the app's resources, which the preview can draw under Robolectric)
        val photo = Uri.parse("android.resource://" + activity.packageName + "/drawable/ic_launcher")
        view<View>(form, "mboundView4").performClick()
        bindingIn<TwoPaneBinding>(sheet().getContentView()!!).rightPane.performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult
        // The gallery path asks for content with ACTION_GET_CONTENT.
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(photo))
        // The photo sheet closes once the result is received.
        idleUntil { !sheet().isShowing }

        form.submitButton.performClick()
        // saved, the form closes (MainActivity clears the success message with the screen change)
        idleUntil { top() !is AdvCreateFragment }
        val saved = AdvApiProvider.getOwnAdvs(PaginateGetAdv()).execute().body()!!.result.model!!.single()
        assertEquals("چهار حلقه لاستیک", saved.Title)
        // The new photo is stored as a base64 JPEG data URI.
        assertTrue(saved.IMG_Link!!.startsWith("data:image/jpeg;base64,"))
        val detail = AdvApiProvider.getOwnAdvDetail(id).execute().body()!!.result
        // The picks made by index come back as ids: type 0 is stored as subType 21, and city 2 as
        // state 3.
        assertEquals(21, detail.subType.id)
        assertEquals(3, detail.States.id)
    }
}
