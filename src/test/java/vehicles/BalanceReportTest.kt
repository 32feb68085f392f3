package vehicles

import app.support.PreferencesProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import reports.ReportFragment5

/** The balance report of the chosen terminal counts the driver's turn there. */
@RunWith(RobolectricTestRunner::class)
class BalanceReportTest : SignedInDriver() {

    @Test
    fun balanceShowsTheTurnAtTheChosenTerminal() {
        post("Vehicle/Submit", """{"VehicleCardNo":3100201,"TrailerTypeID":1}""")
        post("Payment/GetInvoice", """{"PackageID":11}""")
        server.store().markPaid(server.store().invoiceIds()[0])
        post("Turn/GetTurn?TerminalID=1", "{}")
        // The chosen terminal, kept where the app's screens read it.
        PreferencesProvider.saveTimestamp(activity, 1L)
        val screen = show(ReportFragment5())
        val vts = "1 " + activity.getString(sharedresources.StringIds.unit)
        waitFor { vts in texts(screen.requireView()) }
    }
}
