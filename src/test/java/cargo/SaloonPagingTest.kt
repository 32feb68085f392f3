package cargo

import android.os.Looper
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.cargo.detail.CargoListViewModel
import app.support.PreferencesProvider
import cargo.ui.CargoListFragment
import ir.valvilix.data.local.db.to.Terminal
import ir.valvilix.data.model.bl.TerminalBL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.Server
import testing.TestServer

/** The saloon of a terminal with more cargo than one page: the next page is added under the first. */
@RunWith(RobolectricTestRunner::class)
class SaloonPagingTest {

    private lateinit var server: Server

    @Before
    fun startServer() {
        server = TestServer.start()
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun nextPageOfTheSaloonIsAppended() {
        val context = RuntimeEnvironment.getApplication()
        val token = Driver.signIn(server, context)
        // Terminal 2 (21 cargo announcements in the seed): a tanker, a paid package there and a turn.
        Driver.post(server, "Vehicle/Submit", """{"VehicleCardNo":3100202,"TrailerTypeID":2}""", token)
        Driver.post(server, "Payment/GetInvoice", """{"PackageID":21}""", token)
        server.store().markPaid(server.store().invoiceIds().last())
        Driver.post(server, "Turn/GetTurn?TerminalID=2", "", token)
        TerminalBL().saveAll(listOf(Terminal().apply {
            id = 2
            name = "Terminal Tehran South"
            latitude = 35.5852
            longitude = 51.3942
            setCheckLocation(false)
            setVTS_Distance(3000.0)
            setVpsDistance(3000.0)
            setVsDistance(3000.0)
        }))
        PreferencesProvider.instance.saveLong(context, 2L)

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setContentView(FrameLayout(activity).apply { id = app.R.id.mainContainer })
        val fragment = CargoListFragment()
        activity.supportFragmentManager.beginTransaction().add(app.R.id.mainContainer, fragment).commitNow()
        val saloon: CargoListViewModel = fragment.viewModel!!
        val shown = { saloon.cargoListAdapter.getItems().map { it.masterId } }
        idleUntil { shown().isNotEmpty() }
        assertEquals(20, shown().size)

        saloon.loadNextPage()
        idleUntil { shown().size > 20 }
        assertEquals(listOf(9004L) + (9101L..9120L).toList(), shown().sorted())
    }
}
