/*
 * Drives the insurance detail screen for a vehicle whose insurance request the server already
 * holds and has verified. The @Before submits the vehicle, stores a request, reads the SMS code
 * that the server logged and verifies it. openDetails then opens the list row and waits until the
 * detail binding holds the server's response. One test confirms the offer. The other two first
 * confirm the request at the server, which turns the button into the download action, and then
 * either reject the issued policy or download it, reading the server's status or file for the
 * outcome.
 */
package vehicles

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding3.InsuranceDetailsBinding
import insurancedetails.InsuranceDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** An insurer's offer opens from the insurance list; the driver confirms it, or rejects the issued policy. */
@RunWith(RobolectricTestRunner::class)
class InsuranceDetailsTest : SignedInDriver() {

    private lateinit var details: InsuranceDetailsBinding

    /**
     * Taken from the SetData answer, so that tests can confirm this request by its ID at the
     * server.
     */
    private var requestId = 0L

    @Before
    fun offeredRequest() {
        post("Vehicle/Submit", """{"VehicleCardNo":3100201,"TrailerTypeID":1}""")
        requestId = post("Insurance/SetData", """{"VehicleId":3100201,"InsuranceId":1,"OwnerPhoneNumber":""}""")["Result"].asJsonObject["InsuranceRequestID"].asLong
        // The sign-up setup has already logged an earlier code, so last() takes the newest match,
        // which is the code sent for this request.
        val code = Regex("code (\\d{6})").findAll(synchronized(log) { log.toString() }).last().groupValues[1]
        post("Insurance/VerifyRequest", """{"VehicleId":3100201,"Code":"$code"}""")
    }

    private fun openDetails() {
        openInsuranceRow()
        val fragment = activity.supportFragmentManager.fragments.first { it is InsuranceDetailFragment }
        // getBinding returns the binding already attached to the fragment's root view; the !!
        // fails the test if there is none.
        details = DataBindingUtil.getBinding(fragment.requireView())!!
        // The response arrives on another thread; executePendingBindings then pushes it into the
        // views at once, so the button text is current when asserted.
        waitFor { details.insuranceResponse != null }
        details.executePendingBindings()
    }

    /**
     * Reads the status of the first entry in GetVehicles, which is the only vehicle these tests
     * submit.
     */
    private fun status(): Long = post("Insurance/GetVehicles", "{}").getAsJsonArray("Result")[0].asJsonObject["Status"].asLong

    @Test
    fun confirmingTheOfferAcceptsItAtTheServer() {
        openDetails()
        assertEquals(activity.getString(values.StringRes2.confirm_request), details.actionButton.text.toString())
        details.actionButton.performClick()
        idle()
        // The click opens a confirmation dialog, and the confirm text is tapped inside that
        // dialog's window.
        clickText(dialogView(), activity.getString(resources.StringIds.confirm))
        // The server's status is polled, because the confirm reaches it from another thread.
        waitFor { status() == 2L }
    }

    @Test
    fun rejectingTheIssuedPolicyRejectsItAtTheServer() {
        // Confirming at the server first gives the detail screen the state in which its button
        // offers the download.
        post("Insurance/Confirm?ID=$requestId", "{}")
        openDetails()
        assertEquals(activity.getString(app.R.string.download_insurance), details.actionButton.text.toString())
        // The reject button is the CappButton in the layout other than the action button; the
        // identity comparison keeps the action button out.
        find<ir.valvilix.resources.view.util.CappButton>(details.root).first { it !== details.actionButton }.performClick()
        idle()
        // The dialog's bound views are flushed, so its confirm text is drawn before clickText
        // searches for it.
        all(dialogView()).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(it) }.forEach { it.executePendingBindings() }
        clickText(dialogView(), activity.getString(resources.StringIds.confirm))
        waitFor { status() == 3L }
    }

    @Test
    fun theIssuedPolicyIsDownloadedFromTheServer() {
        post("Insurance/Confirm?ID=$requestId", "{}")
        openDetails()
        details.actionButton.performClick()
        idle()
        val downloads = activity.getSystemService(android.app.DownloadManager::class.java)
        // Robolectric's DownloadManager shadow records enqueued requests; the first one recorded
        // is the policy download.
        val request = shadowOf(shadowOf(downloads).getRequest(0))
        // The download must point at the local test server, so that the file can be fetched below.
        assertTrue(request.uri.toString().startsWith("http://127.0.0.1:${server.port()}/"))
        val pdf = java.net.URL(request.uri.toString()).openStream().use { String(it.readAllBytes()) }
        // A PDF file starts with "%PDF"; the body is passed as the assertion message so that a
        // failure shows what came back.
        assertTrue(pdf, pdf.startsWith("%PDF"))
        screenshot("insurance-policy")
    }
}
