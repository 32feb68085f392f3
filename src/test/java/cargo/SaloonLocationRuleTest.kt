/*
 * Checks the terminal location rule on its own, without a server. Each call builds a fresh
 * activity and a LocationChecker for a terminal at 35.7000, 51.4000 with a 500 m limit, feeds it
 * one fix and collects the statuses it reports. Because nothing is shared between calls, one fix's
 * statuses never mix with another's.
 */
package cargo

import android.location.Location
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import sc.FragmentAdapterType
import app.support.LocationChecker
import app.support.LocationListener2
import app.support.LocationStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The terminal's location rule that gates the saloon, the turn and the virtual permit: a fix within
 * the terminal's distance is Available, one beyond it FarAway, a mocked one IsMock.
 */
@RunWith(RobolectricTestRunner::class)
class SaloonLocationRuleTest {

    /**
     * Returns every status the checker reported for the single fix, in order; the test expects
     * exactly one.
     */
    private fun statusesFor(latitude: Double, longitude: Double, mock: Boolean = false): List<LocationStatus> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The app's main container, which the checker clears of a shown snackbar on each fix.
        activity.setContentView(FrameLayout(activity).apply { id = FragmentAdapterType.mainContainer })
        val statuses = ArrayList<LocationStatus>()
        // Terminal at 35.7000, 51.4000 with a radius of 500.0; the listener only records what it
        // is told.
        val checker = LocationChecker(35.7000, 51.4000, 500.0, activity, object : LocationListener2 {
            override fun onStatusChanged(status: LocationStatus) {
                statuses.add(status)
            }
        })
        val fix = Location("gps")
        fix.latitude = latitude
        fix.longitude = longitude
        // The mock flag is set on an otherwise near fix, so IsMock is shown to come from the flag
        // and not from distance.
        fix.isMock = mock
        checker.onLocationChanged(fix)
        return statuses
    }

    @Test
    fun fixNearTheTerminalIsAvailableFarOneIsFarAwayAndMockIsRefused() {
        // 0.0027 degrees of latitude are about 300 m, 0.0090 about 1000 m.
        assertEquals(listOf(LocationStatus.Available), statusesFor(35.7027, 51.4000))
        // 35.7090 is about 1000 m north, twice the 500 m limit, so the fix is FarAway.
        assertEquals(listOf(LocationStatus.FarAway), statusesFor(35.7090, 51.4000))
        assertEquals(listOf(LocationStatus.IsMock), statusesFor(35.7027, 51.4000, mock = true))
    }
}
