/*
 * Fills the create form, attaches a photo through the picker sheet and submits. It then follows
 * the fee through the package picker to its invoice and the payment gateway. Afterwards the server
 * is read back through AdvApiProvider. The advert must hold the typed price and a base64 JPEG
 * image, and the paid invoice must be the last one the fake server stored. The advert's Status
 * must stay 0, the value shown for an unpaid advert.
 */
package adverts

import adv.AdvApiProvider
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import app.databinding2.TwoPaneBinding
import ir.valvilix.adv.model.PaginateGetAdv
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A new advert with a photo and a typed price: its fee is offered as a package, whose invoice is the advert's, and paying it leaves the advert unpaid. */
@RunWith(RobolectricTestRunner::class)
class CreateAdvertTest : AdvertsScreenTest() {

    @Test
    fun createsAnAdvertAndOffersItsFeeInvoice() {
        val form = openCreateForm()
        // a Latin title is refused as it is typed
        form.phoneEdit.setText("Scania")
        // The Latin text is removed as soon as it is set, and an error message is shown in its
        // place.
        assertEquals("", form.phoneEdit.text.toString())
        assertTrue(messages().contains(activity.getString(res.StringIds.invalidPersianInput)))

        form.areaInput.onItemClickListener.onItemClick(null, null, 0, 0)
        form.typeInput.onItemClickListener.onItemClick(null, null, 0, 0)
        form.cityInput.onItemClickListener.onItemClick(null, null, 0, 0)
        form.phoneEdit.setText("کامیون اسکانیا")
        form.descriptionEdit.setText("کامیون سالم با بارنامه")
        // titleEdit takes the price. The digits 1500000 are shown grouped as "1,500,000", and the
        // stored Cost reads back as 1_500_000.
        form.titleEdit.setText("1500000")
        assertEquals("1,500,000", form.titleEdit.text.toString())
        // mboundView4 has no public field on the binding, so it is looked up by name. Clicking it
        // opens the photo-source sheet.
        view<View>(form, "mboundView4").performClick()
        // rightPane starts a picker for a result, which the shadow activity records for the next
        // line.
        bindingIn<TwoPaneBinding>(sheet().getContentView()!!).rightPane.performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult
        // The pick is answered with an image from the app's own resources, so the preview can
        // decode it.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("android.resource://" + activity.packageName + "/drawable/ic_launcher")))
        idleUntil { !sheet().isShowing }
        form.agreeCheckBox.isChecked = true
        screenshot("create")
        assertTrue(listOf(form.phoneEdit, form.descriptionEdit, form.titleEdit, form.areaInput, form.typeInput, form.cityInput).all { !it.hint.isNullOrEmpty() })
        assertApart(form.areaInput, form.typeInput, form.phoneEdit, form.descriptionEdit, form.titleEdit, form.cityInput, form.agreeCheckBox, form.submitButton)

        form.submitButton.performClick()
        // runCatching turns "no sheet yet" into false, so the wait keeps polling until the fee
        // picker shows "Advert fee".
        idleUntil { runCatching { sheet().isShowing && texts(sheet().getContentView()!!).contains("Advert fee") }.getOrDefault(false) }
        screenshot("fee-picker")
        val invoice = choosePackage(0)
        // The invoice for package 0 must show an amount beginning with "550,000".
        idleUntil { texts(invoice.root).any { it.startsWith("550,000") } }
        screenshot("fee-invoice")
        // single also asserts that the driver owns exactly one advert: the one just created.
        val advert = AdvApiProvider.getOwnAdvs(PaginateGetAdv()).execute().body()!!.result.model!!.single()
        assertEquals(1_500_000L, advert.Cost)
        assertTrue(advert.IMG_Link!!.startsWith("data:image/jpeg;base64,"))
        // pay returns the gateway URL, which must end with the id of the last invoice the fake
        // server stored.
        assertTrue(pay(invoice).endsWith("/pay/INV" + server.store().invoiceIds().last()))
        // A Status of 0 means the advert was still not marked paid after the gateway.
        assertEquals(0, AdvApiProvider.getOwnAdvs(PaginateGetAdv()).execute().body()!!.result.model!!.single().Status)
    }
}
