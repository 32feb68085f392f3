package cargo

import android.content.Intent
import android.os.Looper
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.databinding2.SettingsPageBinding
import app.driver.turn.TurnStatusPresenter
import ir.valvilix.resources.view.util.BottomSheetAlertDialog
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
import turn.TurnFragment

/** The turn screen: the driver's turn at the chosen terminal is fetched and shown, shared as text, and cancelled. */
@RunWith(RobolectricTestRunner::class)
class TurnStatusTest {

    private lateinit var server: Server

    @Before
    fun startServer() {
        server = TestServer.start()
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun turnIsFetchedSharedAndCancelled() {
        val token = Driver.signIn(server, RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setContentView(FrameLayout(activity).apply { id = app.R.id.mainContainer })
        val fragment = TurnFragment()
        activity.supportFragmentManager.beginTransaction().add(app.R.id.mainContainer, fragment).commitNow()
        val presenter = fragment.viewModel as TurnStatusPresenter
        val binding = presenter.binding!!

        // Pull to refresh: the terminal checks no location, so the turn is asked for at once.
        presenter.reloadLocationStatus()
        idleUntil { binding.turn != null }
        assertEquals(1L, binding.turn!!.turnNo)
        assertEquals("status " + binding.turn!!.status, true, binding.deleteVisible)

        presenter.shareTurn()
        val chooser = shadowOf(activity).nextStartedActivity
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.contains(binding.turn!!.turnNoString))

        presenter.showPaymentDialog(binding.cancelButton)
        val confirm = ShadowDialog.getLatestDialog() as BottomSheetAlertDialog
        DataBindingUtil.getBinding<SettingsPageBinding>(confirm.getContentView()!!)!!.secondaryButton.performClick()
        idleUntil { binding.turn!!.status == 32 }
        assertEquals(32, binding.turn!!.status)
        assertEquals(false, binding.deleteVisible)
        val history = Driver.post(server, "Report/GetDriverTurn?TerminalID=1", "", token).first.getAsJsonArray("Result")
        assertEquals(3L, history[0].asJsonObject.get("Status").asLong)
    }
}
