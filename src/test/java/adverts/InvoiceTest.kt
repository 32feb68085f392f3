/*
 * Opens the turn packages and chooses package 0. It then checks the invoice total, the discount
 * flow and the hand-off to the gateway. The amount starts at 1,650,000, and the code lowers it to
 * 1,485,000, exactly ten percent less. After paying, the test registers a vehicle and asks for a
 * turn. It expects AppState's unpaid-turn code, since the gateway leaves the invoice unpaid.
 */
package adverts

import api.TurnApi
import api.VehicleApi
import app.http.AppState
import ir.valvilix.icapp.model.SubmitVehicle
import org.junit.Assert.assertEquals
import app.http.ServiceLocator
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The invoice of a chosen package: its amount, a discount code, and paying at the gateway, which leaves the package unbought. */
@RunWith(RobolectricTestRunner::class)
class InvoiceTest : AdvertsScreenTest() {

    @Test
    fun discountsAndPaysWithoutGrantingThePackage() {
        openTurnPackages()
        val binding = choosePackage(0)
        // The wait matches on a prefix, so any text after the amount does not matter.
        idleUntil { texts(binding.root).any { it.startsWith("1,650,000") } }
        screenshot("invoice")
        assertApart(*listOf("packagePriceView", "taxView", "amountView", "firstButton", "thirdButton").map { view<android.view.View>(binding, it) }.toTypedArray())

        // Pressed with the field empty, the button only asks for a code.
        view<android.view.View>(binding, "firstButton").performClick()
        assertTrue(messages().contains(activity.getString(app.payment.res.StringIds.enter_discount_code)))
        binding.inputField.setText("WELCOME10")
        view<android.view.View>(binding, "firstButton").performClick()
        // 1,650,000 less ten percent is 1,485,000, and the wait polls until the invoice shows it.
        idleUntil { texts(binding.root).any { it.startsWith("1,485,000") } }

        assertTrue(pay(binding).endsWith("/pay/INV" + server.store().invoiceIds().last()))
        // the gateway answers unpaid: with a vehicle, a turn is still refused for the unpaid invoice
        val retrofit = ServiceLocator.mockAndroidComponent.retrofit
        retrofit.create(VehicleApi::class.java).submitVehicle(SubmitVehicle().apply { vehicleCardNo = 3100201; trailerTypeId = 1 }).execute()
        assertEquals(AppState.NotPaymentForTurnMpg.code, retrofit.create(TurnApi::class.java).getTurn(1).execute().body()!!.code)
    }
}
