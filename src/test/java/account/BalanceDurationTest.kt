/*
 * Checks BalanceScreen.formatDuration on a bare FragmentActivity. The expected text is built from
 * the day, hour and separator strings.
 */
package account

import androidx.fragment.app.FragmentActivity
import app.capp.screens.BalanceScreen
import app.resources.StringRes2
import ir.valvilix.icapp.view.reports.BalanceReportsFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The balance report's rule for the credit time: the hours that the server sends are shown as
 * whole days and the hours left over.
 */
@RunWith(RobolectricTestRunner::class)
class BalanceDurationTest {

    @Test
    fun hoursAreShownAsDaysAndRemainingHours() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val screen = BalanceScreen(activity, BalanceReportsFragment())
        val day = activity.getString(StringRes2.day_label)
        val hour = activity.getString(StringRes2.hour_label)
        val separator = activity.getString(StringRes2.separator)
        // 30 hours is 1 day of 24 with 6 left over. 54 hours is 2 days (48) with 6 left over, so
        // the leftover stays the same while the days change.
        assertEquals("1 $day $separator 6 $hour", screen.formatDuration(30.0))
        assertEquals("2 $day $separator 6 $hour", screen.formatDuration(54.0))
    }
}
