/*
 * Checks that the balance report shows a count of one, in the app's unit, after the driver takes a
 * turn at terminal 1 and chooses that terminal.
 */
package vehicles

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import reports.ReportFragment5

/** The balance report of the terminal chosen on the home screen counts the driver's turn there. */
@RunWith(RobolectricTestRunner::class)
class BalanceReportTest : SignedInDriver() {

    @Test
    fun balanceShowsTheTurnAtTheChosenTerminal() {
        turnAtTerminal()
        val screen = show(ReportFragment5())
        // The expected text is "1", a space and the shared unit string, so it matches only a row
        // that shows the count in exactly that form.
        val vts = "1 " + activity.getString(sharedresources.StringIds.unit)
        waitFor { vts in texts(screen.requireView()) }
        screenshot("reports-balance")
    }
}
