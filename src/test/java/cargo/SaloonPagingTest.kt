/*
 * Opens the list fragment for terminal 2 after preparing a driver with a vehicle, a package and a
 * turn there, with location permission granted and the service on in Robolectric's shadows.
 * Location reaches the app through ShadowFusedLocation, which answers the fused client with the
 * location manager's last GPS fix. So whatever simulateLocation sets is what the screen receives.
 * One test gives a fix and pages through the list; the other gives none and checks that nothing is
 * listed.
 */
package cargo

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import app.cargo.detail.CargoListViewModel
import cargo.ui.CargoListFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.Server
import testing.TestServer

/**
 * The saloon of terminal 2, which checks the driver's location, with more cargo than one page: with the location
 * allowed and a fix near the terminal the list is shown, and the next page is added under the first.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFusedLocation::class], instrumentedPackages = ["com.google.android.gms.location"])
class SaloonPagingTest {

    private lateinit var server: Server

    @Before
    fun startServer() {
        server = TestServer.start()
    }

    @After
    fun stopServer() = server.stop()

    /**
     * Terminal 2 (21 cargo announcements in the seed): a tanker, a paid package there and a turn. The driver allowed
     * the location (precise, which grants coarse too) and it is switched on.
     */
    private fun locationAllowedWithATurnAtTerminal2(): LocationManager {
        val context = RuntimeEnvironment.getApplication()
        val token = Driver.signIn(server, context)
        // Registers vehicle card 3100202 with trailer type 2; this call, the package purchase and
        // the turn all use the same signed-in token.
        Driver.post(server, "Vehicle/Submit", """{"VehicleCardNo":3100202,"TrailerTypeID":2}""", token)
        Driver.buyPackage(server, token, 21)
        Driver.post(server, "Turn/GetTurn?TerminalID=2", "", token)
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Switches the location service on in the shadow and hands the manager back so the caller
        // can place a fix on it.
        shadowOf(locations).setLocationEnabled(true)
        return locations
    }

    @Test
    fun nextPageOfTheSaloonIsAppended() {
        // The phone has a fix 1 km off the terminal.
        shadowOf(locationAllowedWithATurnAtTerminal2()).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 35.5942
            longitude = 51.3942
            accuracy = 5f
            // Stamped with the current time so the fix is current when read.
            time = System.currentTimeMillis()
        })

        val screen = CargoListFragment()
        openInMain(screen, 2L)
        val saloon: CargoListViewModel = screen.viewModel!!
        val shown = { saloon.cargoListAdapter.getItems().map { it.masterId } }
        idleUntil("the first page listed") { shown().isNotEmpty() }
        // The seed's 21 cargo at terminal 2 fill a first page of 20, leaving one for the next.
        assertEquals(20, shown().size)

        // The wait checks that the adapter grows past 20, so the second page must be added to the
        // first, not replace it.
        saloon.loadNextPage()
        idleUntil("the next page added") { shown().size > 20 }
        // 9004 and 9101 to 9120 make 21 ids; they are compared sorted because the order across
        // pages is not asserted.
        assertEquals(listOf(9004L) + (9101L..9120L).toList(), shown().sorted())
    }

    @Test
    fun withoutAFixTheSaloonWaitsForOne() {
        // The phone has no fix yet: the fused client answers null.
        locationAllowedWithATurnAtTerminal2()

        val screen = CargoListFragment()
        openInMain(screen, 2L)
        // A fixed two seconds instead of a condition, since the expected outcome is that nothing
        // arrives.
        idleFor(2)
        assertEquals(0, screen.viewModel!!.cargoListAdapter.getItems().size)
    }
}
