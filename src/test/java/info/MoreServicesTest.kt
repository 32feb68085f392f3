/*
 * Checks the more-services page for a signed-in driver with one vehicle. The "Coming soon" row
 * shows its message, and the packages row opens the packages page listing the vehicle as not yet
 * requested. Tapping the vehicle starts a view intent whose URL carries the vehicle's card number.
 */
package info

import android.content.Intent
import menu.MoreServiceFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The more-services page lists the services the server offers; each row does what it says (the tyre inquiry's: TyreInquiryTest). */
@RunWith(RobolectricTestRunner::class)
class MoreServicesTest : InfoScreenTest() {

    @Test
    fun eachServiceDoesWhatItsRowSays() {
        signIn()
        // Registers the vehicle before the page opens, so the packages page has one to list.
        result("Vehicle/Submit", mapOf("VehicleCardNo" to 3100201, "TrailerTypeID" to 1))
        open(MoreServiceFragment())
        waitFor("Tyre inquiry")
        shot("more-services")
        // After this tap the message text must show, proving the row reacted.
        tap("Coming soon")
        waitFor("به زودی راه اندازی میشود")
        tap("Vehicle packages")
        waitFor(activity.getString(app.R.string.packagesTitle))
        // the driver's vehicle, not yet requested
        waitFor("12345-11")
        waitFor(activity.getString(aa.StringRes2.packageNotRequested))
        shot("more-services-packages")
        // the vehicle's row opens its packages page in the browser
        tap("12345-11")
        // peekNextStartedActivity leaves the intent in place, and the poll allows the intent to
        // start after a background request.
        assertTrue(idleUntil { shadowOf(activity).peekNextStartedActivity()?.action == Intent.ACTION_VIEW })
        // nextStartedActivity takes the intent, whose URL must end with the VehicleID submitted
        // above.
        assertTrue(shadowOf(activity).nextStartedActivity.dataString!!.endsWith("/files/oil.html?VehicleID=3100201"))
    }
}
