/*
 * Follows one driver through the turn screen against the test server. Signed in without a package,
 * the driver's turn request on opening is refused; after a package is bought, a reload takes turn
 * 1. The share button must then start a chooser whose wrapped intent carries the turn's text. The
 * cancel button, confirmed in its bottom sheet, must hide itself and leave the server's turn
 * history with status 3. The presenter is reached through the fragment's view model to force the
 * reload, and all checks read the activity's window.
 */
package cargo

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.databinding2.SettingsPageBinding
import app.driver.turn.TurnStatusPresenter
import ir.valvilix.resources.view.util.BottomSheetAlertDialog
import ir.valvilix.resources.view.util.DialogUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.Server
import testing.TestServer
import turn.TurnFragment

/**
 * The turn screen in the main screen: refused while the driver has no package at the terminal, then the turn is taken and
 * shown with its number, shared as text and cancelled from its buttons.
 */
@RunWith(RobolectricTestRunner::class)
class TurnStatusTest {

    private lateinit var server: Server

    @Before
    fun startServer() {
        server = TestServer.start()
        // As on a fresh start of the app: an earlier screen's "messages stay" setting, which DialogUtils keeps for
        // the whole process, goes (it returns at once without an activity).
        DialogUtils.showDismissableMessage(null, null, true)
    }

    @After
    fun stopServer() = server.stop()

    /** The server's refusal, shown as the screen's title and in the error bar above it. */
    private fun refusals(root: View) =
        findAll(root, TextView::class.java) { it.text.contains("Buy a package for this terminal first") }.size

    @Test
    fun turnIsTakenShownSharedAndCancelled() {
        // paid = false leaves the driver without a package, which is what makes the first turn
        // request fail.
        val token = Driver.signIn(server, RuntimeEnvironment.getApplication(), paid = false)
        val screen = TurnFragment()
        val main = openInMain(screen)
        val root = main.window.decorView
        // Cast to the presenter so the test can call reloadLocationStatus, which stands in for the
        // pull to refresh.
        val presenter = screen.viewModel as TurnStatusPresenter

        // The turn is asked for on opening (the terminal checks no location): no package bought yet.
        idleUntil("the refusal shown") { refusals(root) > 0 }
        // There is no cancel button while the driver holds no turn.
        assertNull(textView(root, "Cancel turn"))

        // The package bought, a pull to refresh takes the turn: its number is drawn and the refusal goes.
        Driver.buyPackage(server, token, 11)
        presenter.reloadLocationStatus()
        idleUntil("turn 1 shown") { textView(root, "Turn number: 1") != null }
        // One more second after the number appears lets the screen settle before the refusal is
        // counted as gone.
        idleFor(1)
        assertEquals(0, refusals(root))
        assertTrue("status prompt drawn", textView(root, main.getString(app.R.string.prompt_turn_status_1)) != null)

        tap(root, "Share turn")
        val chooser = shadowOf(main).nextStartedActivity
        // The share tap starts a chooser; its EXTRA_INTENT holds the send intent, whose text must
        // begin with the turn line.
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.startsWith("Turn number: 1\n"))

        tap(root, "Cancel turn")
        val confirm = ShadowDialog.getLatestDialog() as BottomSheetAlertDialog
        DataBindingUtil.getBinding<SettingsPageBinding>(confirm.getContentView()!!)!!.secondaryButton.performClick()
        idleUntil("the cancel button hidden") { textView(root, "Cancel turn") == null }
        // The history is read from the server, not the screen, and its first entry must carry a
        // Status of 3 after cancelling.
        val history = Driver.post(server, "Report/GetDriverTurn?TerminalID=1", "", token).first.getAsJsonArray("Result")
        assertEquals(3L, history[0].asJsonObject.get("Status").asLong)
    }
}
