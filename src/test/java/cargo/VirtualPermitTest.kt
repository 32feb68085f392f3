package cargo

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import app.databinding2.AlertDialogBinding
import app.databinding.PermitBinding
import app.permit2.VirtualPermitFragment
import app.permit2.VirtualPermitInfoFragment
import app.presenters.CargoAdapter2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.Server
import testing.TestServer
import java.time.Duration

/**
 * The virtual permit: the terminal's cargo is listed, a permit is asked for one cargo from its sheet, and the
 * permit's page counts down to its expiry and cancels it.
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
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val screens = FrameLayout(activity).apply { id = app.R.id.containerId }
        activity.setContentView(FrameLayout(activity).apply { id = app.R.id.mainContainer; addView(screens) })
        val fragment = VirtualPermitFragment()
        activity.supportFragmentManager.beginTransaction().add(app.R.id.containerId, fragment).commitNow()
        val adapter = fragment.viewModel!!.getBinding()!!.shimmerList.adapter as CargoAdapter2
        idleUntil { adapter.cargoes.isNotEmpty() }
        assertEquals(listOf(9001L, 9002L, 9003L), adapter.cargoes.map { it.masterId })

        adapter.showDetails(adapter.cargoes[0])
        idleUntil { adapter.bottomSheet.viewModel != null }
        adapter.bottomSheet.viewModel.showDeleteConfirmation()
        val confirm = ShadowDialog.getLatestDialog()
        // The confirm button opens after the dialog's six seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7))
        alertIn(confirm.window!!.decorView)!!.secondaryButton.performClick()
        idleUntil { permitCargo(token) != null }
        assertEquals(9001L, permitCargo(token))

        // The permit's page counts down to its expiry, and cancelling it gives the cargo back.
        idleUntil { activity.supportFragmentManager.findFragmentById(app.R.id.containerId) is VirtualPermitInfoFragment }
        val page = activity.supportFragmentManager.findFragmentById(app.R.id.containerId) as VirtualPermitInfoFragment
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val countdown = DataBindingUtil.getBinding<PermitBinding>(page.requireView())!!.title!!.get()!!
        assertTrue(countdown, countdown.matches(Regex("00:00:2\\d")))
        page.viewModel!!.showCancelDialog()
        val cancel = ShadowDialog.getLatestDialog()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7))
        alertIn(cancel.window!!.decorView)!!.secondaryButton.performClick()
        idleUntil { permitCargo(token) == null }
        assertEquals(null, permitCargo(token))
    }

    private fun permitCargo(token: String): Long? = try {
        Driver.post(server, "Permit/GetPermit?TerminalID=1", "", token).first.getAsJsonObject("Result").get("MasterID").asLong
    } catch (e: IllegalStateException) {
        null
    }
}
