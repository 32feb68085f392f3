package cargo

import android.os.Looper
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.cargo.detail.CargoListViewModel
import app.databinding.CargoDetailBinding
import cargo.ui.CargoListFragment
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

/** The saloon's favourites: chosen from each cargo's detail sheet in order of priority, and registered on the server. */
@RunWith(RobolectricTestRunner::class)
class SaloonFavouriteTest {

    private lateinit var server: Server
    private lateinit var token: String
    private lateinit var saloon: CargoListViewModel

    @Before
    fun openSaloon() {
        server = TestServer.start()
        token = Driver.signIn(server, RuntimeEnvironment.getApplication())
        Driver.post(server, "Turn/GetTurn?TerminalID=1", "", token)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setContentView(FrameLayout(activity).apply { id = app.R.id.mainContainer })
        val fragment = CargoListFragment()
        activity.supportFragmentManager.beginTransaction().add(app.R.id.mainContainer, fragment).commitNow()
        saloon = fragment.viewModel!!
        idleUntil { saloon.cargoListAdapter.getItems().isNotEmpty() }
    }

    @After
    fun stopServer() = server.stop()

    private fun serverFavourites() =
        Driver.post(server, "Saloon/GetCargoSaloon", """{"TerminalID":1,"PageIndex":1}""", token).first
            .getAsJsonObject("Result").getAsJsonArray("Favorites")
            .map { it.asJsonObject.get("MasterID").asLong to it.asJsonObject.get("Priority").asInt }

    @Test
    fun favouritesAreChosenFromTheDetailSheetByPriorityAndRegistered() {
        val list = saloon.cargoListAdapter
        for (masterId in listOf(9003L, 9001L)) {
            list.showDetails(list.getItems().first { it.masterId == masterId })
            val sheet = list.getBottomSheet()
            idleUntil { sheet.view != null }
            val detail = DataBindingUtil.getBinding<CargoDetailBinding>(sheet.requireView())!!
            // The sheet shows the tapped cargo; its button makes it the next favourite.
            assertEquals(masterId, detail.cargo!!.get()!!.masterId)
            detail.button.performClick()
            idleUntil { !sheet.isAdded }
        }
        saloon.loadCargoListFromFilter()
        idleUntil { serverFavourites().isNotEmpty() }
        assertEquals(listOf(9003L to 1, 9001L to 2), serverFavourites().sortedBy { it.second })
    }
}
