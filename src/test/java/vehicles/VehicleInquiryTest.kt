/*
 * Starts from a driver with no vehicle at the server, so the vehicles page opens the inquiry sheet
 * by itself. inquireAndRegister fills in the card number and plate, submits, waits for the result
 * screen, picks the first trailer type and submits again, running a caller's step just before that
 * last submit. The tests check that the vehicle is stored at the server, that short input sends no
 * inquiry, and that a vehicle submitted meanwhile at the server still closes the result screen
 * while keeping the trailer type of that other submit.
 */
package vehicles

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ObbeLiaBinding2
import app.databinding.VehicleInfoFormBinding
import app.vehicle.ui.ObbeLiaBottomSheet
import app.vehicle.ui.ObbeLiaResultFragment
import app.vehicle.ui.VehiclesFragment
import ir.valvilix.data.model.bl.TrailerTypeBL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A new driver, on the empty vehicles page, asks the registry about a vehicle by its card and plate, then registers it. */
@RunWith(RobolectricTestRunner::class)
class VehicleInquiryTest : SignedInDriver() {

    /**
     * The fragment's view must be shown, not merely present, so a result fragment left in the
     * manager after closing does not count.
     */
    private fun resultScreenShown() = activity.supportFragmentManager.fragments.any { it is ObbeLiaResultFragment && it.view?.isShown == true }

    /** The vehicles page, which opens the inquiry sheet when the server has no vehicle of the driver. */
    private fun openInquiry(): ObbeLiaBinding2 {
        show(VehiclesFragment())
        // The sheet appears only after the page learns that the server has no vehicle for the
        // driver.
        waitFor { activity.supportFragmentManager.fragments.any { it is ObbeLiaBottomSheet } }
        val sheet = activity.supportFragmentManager.fragments.first { it is ObbeLiaBottomSheet }
        return DataBindingUtil.getBinding(sheet.requireView())!!
    }

    /** Inquires about card 3100201 (plate 12-345, serial 11), picks the flatbed trailer and submits (after the step given). */
    private fun inquireAndRegister(beforeSubmit: () -> Unit = {}) {
        val inquiry = openInquiry()
        inquiry.codeInput.setText("3100201")
        inquiry.plateFirstPart.setText("12")
        inquiry.plateSecondPart.setText("345")
        inquiry.plateSerial.setText("11")
        screenshot("vehicle-inquiry")
        inquiry.submitButton.performClick()
        waitFor { resultScreenShown() }

        val result = activity.supportFragmentManager.fragments.first { it is ObbeLiaResultFragment }
        val form: VehicleInfoFormBinding = DataBindingUtil.getBinding(result.requireView())!!
        // Tapping the field opens the trailer type picker dialog.
        form.codeEdit.performClick()
        idle()
        val picker = find<RecyclerView>(dialogView()).first()
        // the picker draws a row for each of the five trailer types
        screenshot("vehicle-inquiry-trailer-types")
        assertEquals(5, picker.childCount)
        // Each of the five rows must be on screen with none overlapping another.
        assertApart(*(0 until picker.childCount).map { picker.getChildAt(it) }.toTypedArray())
        // getNameById reads the name from the app's seeded table, the same name the picker shows.
        clickText(picker, TrailerTypeBL().getNameById(1L))
        screenshot("vehicle-inquiry-result")
        beforeSubmit()
        form.submitButton.performClick()
    }

    @Test
    fun inquiryThenRegisterSubmitsTheVehicle() {
        inquireAndRegister()
        // One vehicle at the server is not enough; the result screen must also close.
        waitFor { serverVehicles().size == 1 && !resultScreenShown() }
        val vehicle = serverVehicles()[0]
        assertEquals(3100201L, vehicle["VehicleCardNo"].asLong)
        assertEquals(1L, vehicle["TrailerTypeID"].asLong)
    }

    @Test
    fun aShortCardCodeOrPlatePartIsNotSent() {
        val inquiry = openInquiry()
        // A six-digit card number is one digit short; the second submit has a valid card but only
        // two digits in the second plate part.
        inquiry.codeInput.setText("310020")
        inquiry.plateFirstPart.setText("12")
        inquiry.plateSecondPart.setText("345")
        inquiry.plateSerial.setText("11")
        inquiry.submitButton.performClick()
        inquiry.codeInput.setText("3100201")
        inquiry.plateSecondPart.setText("34")
        inquiry.submitButton.performClick()
        // The pause lets any inquiry started on another thread reach the server's log before it is
        // checked.
        Thread.sleep(300)
        idle()
        // Neither submit may leave the button disabled.
        assertTrue(inquiry.submitButton.isEnabled)
        assertFalse(synchronized(log) { log.contains("inquiry/vehicle") })
    }

    @Test
    fun anAlreadySubmittedVehicleClosesTheResultScreen() {
        inquireAndRegister {
            // Card 3100201 is submitted at the server with trailer type 2 before the form's own
            // submit, so the form meets an existing vehicle.
            post("Vehicle/Submit", """{"VehicleCardNo":3100201,"TrailerTypeID":2}""")
        }
        waitFor { !resultScreenShown() }
        // The server keeps the trailer type of that earlier submit, not the type 1 picked in the
        // form.
        assertEquals(2L, serverVehicles()[0]["TrailerTypeID"].asLong)
    }
}
