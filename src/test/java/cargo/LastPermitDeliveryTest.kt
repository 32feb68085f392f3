/*
 * Walks the last-permit flow end to end against a fresh server replacement for each test. The
 * driver is signed in, takes a turn and is given a permit through direct server calls. The permit
 * screen is opened, and its deliver button leads to the receiver's form, which is filled, signed
 * on a drawing pad in a dialog and submitted. The test then polls the server's delivery report
 * until the delivery appears and checks the stored phone, permit number and signature. bindingIn
 * searches a view tree for a binding of a given type, which is how the dialog's pad and confirm
 * button are reached.
 */
package cargo

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.LastPermitBinding
import app.databinding.SignImageBinding
import app.databinding2.OptionDialogBinding
import app.ui.screen.ActivityFragment
import app.ui.screen.ContentFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import server.Server
import testing.MainScreen
import testing.TestServer
import ui.fragment.InsideTerminalServiceFragment

/**
 * The last permit in the main screen: shown with its number, its cargo delivered to the receiver with the receiver's
 * card, phone and signature, and the terminal's services shown after.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LastPermitDeliveryTest {

    private lateinit var server: Server

    @Before
    fun startServer() {
        server = TestServer.start()
    }

    @After
    fun stopServer() = server.stop()

    private fun <T : ViewDataBinding> bindingIn(view: View, type: Class<T>): T? {
        // The view's own binding is checked before its children, and a binding of another type
        // does not stop the search.
        DataBindingUtil.getBinding<ViewDataBinding>(view)?.let { if (type.isInstance(it)) return type.cast(it) }
        // The first match found depth first is returned at once.
        if (view is ViewGroup) for (i in 0 until view.childCount) bindingIn(view.getChildAt(i), type)?.let { return it }
        return null
    }

    @Test
    fun lastPermitIsDeliveredToTheReceiver() {
        val token = Driver.signIn(server, RuntimeEnvironment.getApplication())
        // The turn is taken before the permit is issued, and both go straight to the server rather
        // than through the app.
        Driver.post(server, "Turn/GetTurn?TerminalID=1", "", token)
        Driver.post(server, "Permit/VPS", """{"TerminalID":1,"MasterID":9001}""", token)
        val screen = ActivityFragment()
        val main = openInMain(screen)
        val root = main.window.decorView
        val last = DataBindingUtil.getBinding<LastPermitBinding>(screen.requireView())!!
        // The permit loads asynchronously, so its info is awaited before it is read.
        idleUntil("the last permit shown") { last.permitInfo != null }
        // Its number is drawn, the toolbar shows its title; its button opens the receiver's form in the main screen's container.
        assertNotNull(textView(root, last.permitInfo!!.permitNo))
        assertNotNull(textView(main.binding.toolbar, main.getString(app.R.string.lastPermitTitle)))
        tap(root, main.getString(app.R.string.permitDeliverButton))
        val fm = main.supportFragmentManager
        idleUntil("the receiver's form shown") { fm.findFragmentById(app.R.id.fragmentContainer) is ContentFragment }
        val receiver = fm.findFragmentById(app.R.id.fragmentContainer) as ContentFragment
        // The form is reached through the fragment's view model, not the view tree.
        val form = receiver.viewModel.getBinding()!!
        // The form under its title: the card number, the phone, the signature box and the submit button one under another.
        assertNotNull(textView(main.binding.toolbar, main.getString(app.R.string.permitInfoTitle)))
        MainScreen.assertApart(form.cardNumberField, form.phoneField, form.signCard, form.submitButton)
        MainScreen.shot(main, "last-permit-receiver")
        form.cardNumberField.setText("0012345678")
        // The phone is typed with a leading 0, and the stored delivery is expected without it.
        form.phoneField.setText("09121234567")

        // The receiver signs on the pad and confirms.
        receiver.viewModel.onSignClick(form.root)
        // The dialog opened by onSignClick is the latest one.
        val dialog = ShadowDialog.getLatestDialog()
        val pad = bindingIn(dialog.window!!.decorView, SignImageBinding::class.java)!!.signView
        // The pad is given a 400 by 200 size by hand so that the stroke's points fall inside it.
        pad.layout(0, 0, 400, 200)
        touch(pad, MotionEvent.ACTION_DOWN, 20f, 20f)
        touch(pad, MotionEvent.ACTION_MOVE, 200f, 120f)
        // Down, move and up together form one stroke across the pad.
        touch(pad, MotionEvent.ACTION_UP, 300f, 80f)
        bindingIn(dialog.window!!.decorView, OptionDialogBinding::class.java)!!.confirmButton.performClick()
        idleUntil("the signature shown") { form.signatureImage.drawable != null }

        receiver.viewModel.onSubmitClick(form.root)
        // The submit reaches the server on another thread, so the delivery is polled for.
        idleUntil("the delivery stored") { deliveries(token).size() > 0 }
        idleUntil("the terminal's services shown after the delivery") {
            fm.findFragmentById(app.R.id.fragmentContainer) is InsideTerminalServiceFragment
        }
        val delivery = deliveries(token)[0].asJsonObject
        assertEquals("9121234567", delivery.get("PhoneNumber").asString)
        assertEquals(last.permitInfo!!.PermitNo.toString(), delivery.get("PermitNo").asString)
        // The signature is stored as a JPEG data URL.
        assertTrue(delivery.get("SignituareLink").asString.startsWith("data:image/jpeg;base64,"))
    }

    private fun deliveries(token: String) =
        Driver.post(server, "Report/GetDelivery?TerminalID=1", "", token).first.get("Result").let {
            // Result is either the array itself or an object whose first array-valued member holds
            // the rows; if neither holds, first throws NoSuchElementException.
            if (it.isJsonArray) it.asJsonArray else it.asJsonObject.entrySet().first { e -> e.value.isJsonArray }.value.asJsonArray
        }
}
