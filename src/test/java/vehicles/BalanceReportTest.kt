package vehicles

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import reports.ReportFragment5

/** The balance report of the terminal that the app keeps counts the driver's turn there. */
@RunWith(RobolectricTestRunner::class)
class BalanceReportTest : SignedInDriver() {

    @Test
    fun balanceShowsTheTurnAtTheAppsTerminal() {
        turnAtAppTerminal()
        val screen = show(ReportFragment5())
        val vts = "1 " + activity.getString(sharedresources.StringIds.unit)
        waitFor { vts in texts(screen.requireView()) }
        screenshot("reports-balance")
    }
}
