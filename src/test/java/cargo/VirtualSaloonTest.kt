/*
 * Opens the virtual saloon fragment in the main activity for a signed-in driver and reaches its
 * list through the fragment's BaseSaloonBinding. The first test sends the starred cargo twice
 * through the view model's second fab. With nothing starred the server's favourites stay empty;
 * after one tap, cargo 9003 comes back with priority 1. The second test opens the filter sheet
 * from the first fab and calls its search. It then checks that the filter posted to AdvEventBus
 * names terminal 1 and that the list still holds 9003.
 */
package cargo

import androidx.databinding.DataBindingUtil
import app.databinding.BaseSaloonBinding
import app.presenters.VirtualSaloonAdapter
import app.state.AdvEventBus
import ir.valvilix.data.local.db.to.Cargo
import ir.valvilix.icapp.view.Virtualsaloon.VirtualSaloonFr
import ir.valvilix.icapp.web.api.model.PaginationCargo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import parcel.ParcelUtils
import ui.fragment.FilterCargoFragment
import server.Server
import testing.TestServer

/**
 * The virtual saloon in the main screen: the terminal's virtual cargo is listed, the starred cargo with its priority is sent, and the
 * filter sheet searches it.
 */
@RunWith(RobolectricTestRunner::class)
class VirtualSaloonTest {

    private lateinit var server: Server

    @Before
    fun startServer() {
        server = TestServer.start()
    }

    @After
    fun stopServer() = server.stop()

    /**
     * Reads the driver's favourites from page 1 of terminal 1's virtual saloon on the server, as
     * (master id, priority) pairs in the server's order.
     */
    private fun favourites(token: String) =
        Driver.post(server, "Saloon/GetCargoVirtualSaloon", """{"TerminalID":1,"PageIndex":1}""", token).first
            .getAsJsonObject("Result").getAsJsonArray("Favorites").map { it.asJsonObject.get("MasterID").asLong to it.asJsonObject.get("Priority").asInt }

    /**
     * Opens the fragment and waits until its adapter has at least one row, so callers can read
     * items at once.
     */
    private fun open(): VirtualSaloonFr {
        val fragment = VirtualSaloonFr()
        openInMain(fragment)
        idleUntil("the virtual saloon listed") { adapter(fragment).itemCount > 0 }
        return fragment
    }

    @Suppress("UNCHECKED_CAST")
    private fun adapter(fragment: VirtualSaloonFr) =
        DataBindingUtil.getBinding<BaseSaloonBinding>(fragment.requireView())!!.shimmerList.adapter as VirtualSaloonAdapter<Cargo>

    @Test
    fun virtualCargoIsListedAndTheStarredOneSent() {
        val token = Driver.signIn(server, RuntimeEnvironment.getApplication())
        val fragment = open()
        val adapter = adapter(fragment)
        val cargos = adapter.getItems()
        // Of terminal 1's cargo only 9003 is in the virtual saloon.
        assertEquals(listOf(9003L), cargos.map { it.masterId })
        val list = DataBindingUtil.getBinding<BaseSaloonBinding>(fragment.requireView())!!.shimmerList
        idleUntil("the row shown") { list.findViewHolderForAdapterPosition(0) != null }
        assertReadable(list.findViewHolderForAdapterPosition(0)!!.itemView)

        // Sent with nothing starred, nothing is registered.
        fragment.viewModel!!.onSecondFabClick()
        val main = fragment.requireActivity()
        // The saved message shows the empty request was answered, and only then are the server's
        // favourites read.
        idleUntil("the empty choice sent") { textView(main.window.decorView, "Priority cargos saved") != null }
        assertEquals(emptyList<Pair<Long, Int>>(), favourites(token))
        // One tap stars the first cargo and gives it priority 1, which the next send carries.
        adapter.onItemClick(cargos[0], 0)
        fragment.viewModel!!.onSecondFabClick()
        idleUntil("the starred cargo registered") { favourites(token).isNotEmpty() }
        assertEquals(listOf(9003L to 1), favourites(token))
    }

    /** The filter sheet opens with the terminal's options and its search lists the saloon of the chosen terminal again. */
    // The sheet's range bars draw bitmaps that only the native graphics mode draws.
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    fun filterSheetSearchesTheTerminalsVirtualSaloon() {
        Driver.signIn(server, RuntimeEnvironment.getApplication())
        val fragment = open()
        // The first fab opens the filter sheet as a child fragment in frameContent.
        fragment.viewModel!!.onFirstFabClick()
        idleUntil("the filter sheet shown") { fragment.childFragmentManager.findFragmentById(app.R.id.frameContent) != null }
        // The sheet's search button.
        (fragment.childFragmentManager.findFragmentById(app.R.id.frameContent) as FilterCargoFragment).viewModel!!.search()
        idleUntil("the filter applied") { AdvEventBus.virtualSaloonFilter().value != null }
        // The bus holds the filter wrapped; unwrapping it gives the PaginationCargo, whose
        // terminal id must be 1.
        assertEquals(1, ParcelUtils.unwrap<PaginationCargo>(AdvEventBus.virtualSaloonFilter().value).terminalid)
        assertEquals(listOf(9003L), adapter(fragment).getItems().map { it.masterId })
    }
}
