package vehicles

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.binding2.AbstractMobileVerificationBinding
import app.databinding2.TwoPaneBinding
import app.databinding3.ItemDetailBindingBase
import app.verify.VerifyFragment
import insurancedetails.NotifsModel
import ir.valvilix.data.remote.api.model.request.VehicalesInsurance
import org.parceler.Parcels
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.MainScreen
import java.io.ByteArrayOutputStream

/** The insurance request form of a vehicle without a request, opened from the insurance list. */
@RunWith(RobolectricTestRunner::class)
class InsuranceRequestTest : SignedInDriver() {

    private lateinit var form: ItemDetailBindingBase

    @Before
    fun openForm() {
        post("Vehicle/Submit", """{"VehicleCardNo":3100201,"TrailerTypeID":1}""")
        openInsuranceRow()
        form = DataBindingUtil.getBinding(activity.supportFragmentManager.fragments.first { it is NotifsModel }.requireView())!!
        waitFor { (form.autoComplete.adapter?.count ?: 0) == 2 }
    }

    private fun png() = ByteArrayOutputStream().also { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()

    /** Taps the photo card and returns its sheet with the sheet's two panes (camera, gallery). */
    private fun photoSheet(card: View): Pair<Dialog, TwoPaneBinding> {
        card.performClick()
        idle()
        val sheet = ShadowDialog.getLatestDialog()
        return sheet to all(sheet.window!!.decorView).firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) as? TwoPaneBinding }
    }

    /** The first insurer picked from the field's list and the owner's number typed. */
    private fun chooseInsurerAndPhone() {
        form.autoComplete.setText((form.autoComplete.adapter.getItem(0) as ir.valvilix.data.remote.api.model.request.InsuranceAgance).name, false)
        form.autoComplete.onItemClickListener.onItemClick(null, null, 0, 0)
        form.input.setText("09121234567")
    }

    /** Taps the photo card, picks the gallery in the sheet and returns a picked image, as the gallery app would. */
    private fun pickPhoto(card: View, name: String) {
        val (sheet, panes) = photoSheet(card)
        panes.rightPane.performClick()
        idle()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, started.intent.action)
        val png = png()
        val picked = Uri.parse("content://gallery.test/images/$name")
        shadowOf(activity.contentResolver).registerInputStreamSupplier(picked) { png.inputStream() }
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(picked))
        waitFor { !sheet.isShowing }
    }

    @Test
    fun theFilledFormIsSentAndTheOwnersCodeConfirmsIt() {
        assertTrue(texts(form.root).containsAll(listOf(activity.getString(app.R.string.insuranceCardFront), activity.getString(app.R.string.insuranceCardBack), activity.getString(app.R.string.insuranceOldPolicy))))
        assertEquals(activity.getString(app.R.string.insurancePhoneHint), all(form.root).filterIsInstance<com.google.android.material.textfield.TextInputLayout>().first { form.input in all(it) }.hint.toString())
        chooseInsurerAndPhone()
        screenshot("insurance-request")
        pickPhoto(form.firstCard, "1")
        pickPhoto(form.secondCard, "2")
        pickPhoto(form.thirdCard, "3")
        form.checkBox.isChecked = true
        form.submitButton.performClick()
        waitFor { activity.supportFragmentManager.fragments.any { it is VerifyFragment && it.isResumed } }
        val request = post("Insurance/GetVehicles", "{}").getAsJsonArray("Result")[0].asJsonObject
        assertEquals(1L, request["Status"].asLong)

        val verify: AbstractMobileVerificationBinding = DataBindingUtil.getBinding(activity.supportFragmentManager.fragments.first { it is VerifyFragment }.requireView())!!
        val code = Regex("SMS to 09121234567 .*code (\\d{6})").findAll(synchronized(log) { log.toString() }).last().groupValues[1]
        // six digits typed send the code
        verify.activationCodeCappEditText.setText(code)
        // the owner's code confirmed: the insurer's offer is made
        waitFor { post("Insurance/GetVehicles", "{}").getAsJsonArray("Result")[0].asJsonObject["Status"].asLong == 4L }
    }

    /** Each card's photo is kept as that card's: the back picked from the gallery, the front taken with the camera, which needs only the camera and pictures. */
    @Test
    fun eachCardsPhotoIsKeptAsThatCard() {
        chooseInsurerAndPhone()
        pickPhoto(form.secondCard, "2")
        form.submitButton.performClick()
        waitFor { shows(activity.getString(texts.StringRes2.errorCardFrontImage)) }

        val (sheet, panes) = photoSheet(form.firstCard)
        panes.leftPane.performClick()
        idle()
        // video and audio refused
        val asked = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, asked.requestedPermissions.map {
            if (it == Manifest.permission.CAMERA || it == Manifest.permission.READ_MEDIA_IMAGES) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        }.toIntArray())
        idle()
        val camera = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        // the camera writes its photo into the file that the app named
        activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.listFiles()!!.maxBy { it.lastModified() }.writeBytes(png())
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null)
        waitFor { !sheet.isShowing }
        form.submitButton.performClick()
        waitFor { shows(activity.getString(texts.StringRes2.errorOldInsuranceImage)) }
    }

    /** The row's vehicle reaches the form whole once the form's arguments are parcelled, as when the app is restored. */
    @Test
    fun theRowsVehicleSurvivesParcelling() {
        val arguments = activity.supportFragmentManager.fragments.first { it is NotifsModel }.requireArguments()
        val key = activity.getString(strings.StringIds.keyVehicle)
        val restored: VehicalesInsurance = Parcels.unwrap(MainScreen.parcelled(arguments).getParcelable(key))
        val shown: VehicalesInsurance = Parcels.unwrap(arguments.getParcelable(key))
        assertEquals(listOf(shown.VehicaleID, shown.status, shown.InsuranceRequestId, shown.CompletePlateNumber), listOf(restored.VehicaleID, restored.status, restored.InsuranceRequestId, restored.CompletePlateNumber))
    }

    @Test
    fun anEmptyFormIsNotSent() {
        form.submitButton.performClick()
        Thread.sleep(300)
        idle()
        assertTrue(shows(activity.getString(texts.StringRes2.errorSelectAgency)))
        assertFalse(synchronized(log) { log.contains("insurance/setdata") })
    }
}
