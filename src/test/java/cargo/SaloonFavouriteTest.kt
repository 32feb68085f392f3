package cargo

import androidx.databinding.DataBindingUtil
import app.cargo.detail.CargoListViewModel
import app.databinding.CargoDetailBinding
import cargo.ui.CargoDetailSheet
import cargo.ui.CargoListFragment
import ir.valvilix.view.controller.activity.MainActivity
import notification.ApiCall
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import server.Server
import testing.TestServer

/**
 * The saloon's favourites: chosen from each cargo's detail sheet in order of priority and, when the driver leaves the
 * saloon, registered on the server from the waiting dialog.
 */
@RunWith(RobolectricTestRunner::class)
class SaloonFavouriteTest {

    private lateinit var server: Server
    private lateinit var token: String
    private lateinit var main: MainActivity
    private lateinit var saloon: CargoListViewModel

    @Before
    fun openSaloon() {
        server = TestServer.start()
        token = Driver.signIn(server, RuntimeEnvironment.getApplication())
        Driver.post(server, "Turn/GetTurn?TerminalID=1", "", token)
        // The saloon opened by its route: a tapped push of the saloon's start.
        main = openInMain(null)
        testing.MainScreen.controller(main).handleNotification(ApiCall.SaloonStart.code, 0, "", null)
        idleUntil("the saloon opened") { (main.currentFragment as? CargoListFragment)?.viewModel != null }
        saloon = (main.currentFragment as CargoListFragment).viewModel!!
        idleUntil("the saloon listed") { saloon.cargoListAdapter.getItems().isNotEmpty() }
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
            // The row's tap opens its detail sheet.
            list.showDetails(list.getItems().first { it.masterId == masterId })
            val sheet = list.getBottomSheet()
            idleUntil("the detail sheet of $masterId shown") { sheet.view != null }
            val detail = DataBindingUtil.getBinding<CargoDetailBinding>(sheet.requireView())!!
            // The sheet shows the tapped cargo; its button makes it the next favourite.
            assertEquals(masterId, detail.cargo!!.get()!!.masterId)
            detail.button.performClick()
            idleUntil("the detail sheet closed") { !sheet.isAdded }
        }
        // Leaving the saloon with favourites not yet sent asks to wait; its button sends them.
        main.onBackPressed()
        idleFor(1)
        idleUntil("the waiting dialog shown") { ShadowDialog.getLatestDialog()?.isShowing == true }
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "Retry")
        idleUntil("the favourites registered") { serverFavourites().size == 2 }
        assertEquals(listOf(9003L to 1, 9001L to 2), serverFavourites().sortedBy { it.second })
    }

    /** A detail sheet that the system brings back (the screen turned, or the app restored) is made anew without its list. */
    @Test
    fun aRestoredDetailSheetIsShown() {
        val fragments = main.supportFragmentManager
        val restored = fragments.fragmentFactory.instantiate(main.classLoader, CargoDetailSheet::class.java.name) as CargoDetailSheet
        restored.show(fragments, "restored")
        idleUntil("the restored sheet shown") { restored.dialog?.isShowing == true }
    }
}
