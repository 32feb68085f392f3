package cargo

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding2.AlertDialogBinding
import app.permit2.VirtualPermitFragment
import app.permit2.VirtualPermitInfoFragment
import app.presenters.CargoAdapter2
import ir.valvilix.icapp.model.VirtualPermit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import parcel.ParcelUtils
import server.Server
import testing.TestServer

/**
 * The virtual permit, opened in the main screen's container by the app's navigator (no route leads to it): the
 * terminal's cargo is listed, a permit is asked for one cargo from its sheet, and the permit's page, in the same
 * container, counts down to its expiry and cancels it.
 */
@RunWith(RobolectricTestRunner::class)
class VirtualPermitTest {

    private lateinit var server: Server

    @Before
    fun startServer() {
        server = TestServer.start()
    }

    @After
    fun stopServer() = server.stop()

    private fun alertIn(view: View): AlertDialogBinding? {
        (DataBindingUtil.getBinding<ViewDataBinding>(view) as? AlertDialogBinding)?.let { return it }
        if (view is ViewGroup) for (i in 0 until view.childCount) alertIn(view.getChildAt(i))?.let { return it }
        return null
    }

    @Test
    fun cargoIsListedAPermitTakenCountedDownAndCancelled() {
        val token = Driver.signIn(server, RuntimeEnvironment.getApplication())
        // A virtual permit is given against the driver's turn at the terminal.
        Driver.post(server, "Turn/GetTurn?TerminalID=1", "", token)
        val screen = VirtualPermitFragment()
        val main = openInMain(screen)
        val list = screen.viewModel!!.getBinding()!!.shimmerList
        val adapter = list.adapter as CargoAdapter2
        idleUntil("the terminal's cargo listed") { adapter.cargoes.isNotEmpty() }
        assertEquals(listOf(9001L, 9002L, 9003L), adapter.cargoes.map { it.masterId })

        // The row takes a tap once it has been shown for longer than the list's delay between taps (300 ms).
        idleUntil("the first row shown") { list.findViewHolderForAdapterPosition(0) != null }
        Thread.sleep(400)
        tap(list.findViewHolderForAdapterPosition(0)!!.itemView, "Details")
        idleUntil("the cargo's sheet shown") { adapter.bottomSheet.dialog?.isShowing == true }
        tap(adapter.bottomSheet.dialog!!.window!!.decorView, "Take a permit")
        val confirm = ShadowDialog.getLatestDialog()
        // The confirm button opens after the dialog's six seconds.
        idleFor(7)
        alertIn(confirm.window!!.decorView)!!.secondaryButton.performClick()
        idleUntil("the permit taken") { permitCargo(token) != null }
        assertEquals(9001L, permitCargo(token))

        // The permit's page counts down to its expiry, and cancelling it gives the cargo back.
        val fm = main.supportFragmentManager
        idleUntil("the permit's page shown") { fm.findFragmentById(app.R.id.fragmentContainer) is VirtualPermitInfoFragment }
        val page = fm.findFragmentById(app.R.id.fragmentContainer) as VirtualPermitInfoFragment
        // Its dates read the same once its arguments are parcelled, as when the app is restored.
        val key = page.getString(ya.StringRes2.permit)
        val restored: VirtualPermit = ParcelUtils.unwrap(testing.MainScreen.parcelled(page.requireArguments()).getParcelable(key))
        assertEquals(ParcelUtils.unwrap<VirtualPermit>(page.requireArguments().getParcelable(key)).dateTime, restored.dateTime)
        idleFor(2)
        val countdown = findAll(page.requireView(), TextView::class.java) { it.text.matches(Regex("00:00:2\\d")) }
        assertEquals("the countdown shown", 1, countdown.size)
        tap(page.requireView(), "Cancel the permit")
        val cancel = ShadowDialog.getLatestDialog()
        idleFor(7)
        alertIn(cancel.window!!.decorView)!!.secondaryButton.performClick()
        idleUntil("the permit cancelled") { permitCargo(token) == null }
        assertEquals(null, permitCargo(token))
    }

    private fun permitCargo(token: String): Long? = try {
        Driver.post(server, "Permit/GetPermit?TerminalID=1", "", token).first.getAsJsonObject("Result").get("MasterID").asLong
    } catch (e: IllegalStateException) {
        null
    }
}
