/*
 * Signs in through the login screen's own form and checks where each kind of driver ends up.
 * signInOnScreen fills in the national code and the password, presses the first button, and then
 * runs the clock past the presenter's delay. A verified driver gets a token, and MainActivity is
 * started while this activity finishes. A driver whose phone was never verified gets the licence
 * dialog, then the verification screen, and no token.
 */
package account

import androidx.databinding.DataBindingUtil
import app.binding2.AbstractSignInBinding
import app.http.AppState
import app.verify.VerifyFragment
import ir.valvilix.data.model.UserProvider
import ir.valvilix.resources.view.util.CappButton
import ir.valvilix.resources.view.util.PersianEDT
import ir.valvilix.view.controller.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Sign in: the driver's codes go to the server, which answers with a token or a refusal. */
@RunWith(RobolectricTestRunner::class)
class SignInTest : AccountScreenTest() {

    private fun signInOnScreen(password: String) {
        // MainActivity starts on the sign-in screen
        val screen = top() as LoginFragment
        val binding = DataBindingUtil.getBinding<AbstractSignInBinding>(screen.requireView())!!
        binding.usernameInput.setText(NATIONAL_CODE)
        binding.passwordInput.setText(password)
        // The first CappButton under the screen is pressed as the sign-in button.
        find(screen.requireView(), CappButton::class.java)[0].performClick()
        // the presenter sends the request 5 s after the click
        idleFor(6)
    }

    @Test
    fun aSignedUpDriverReachesTheMainScreen() {
        signedUpDriver()
        signInOnScreen(PASSWORD)
        idleUntil("main screen started") { shadowOf(activity).peekNextStartedActivity() != null }
        // nextStartedActivity takes the intent that peekNextStartedActivity only looked at while
        // waiting.
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
        assertTrue(UserProvider.getInstance().token!!.isNotEmpty())
        // The signed-up driver has registered no vehicle, so the stored state is HAS_NOT_VEHICLE.
        assertEquals(AppState.HAS_NOT_VEHICLE, UserProvider.getInstance().iCappState)
    }

    /** A driver whose phone is not verified is asked for the licence code and sent to the SMS code. */
    @Test
    fun anUnverifiedDriverIsAskedForTheLicenceAndSentToTheCode() {
        // Signing up through the server without confirming a code leaves the phone unverified,
        // which is the case this test needs.
        post("Account/SignUp", mapOf("DriverNationalCode" to NATIONAL_CODE, "PhoneNo" to PHONE, "Password" to PASSWORD, "DriverTypeID" to 1))
        signInOnScreen(PASSWORD)
        idleUntil("licence dialog shown") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        find(dialog.window!!.decorView, PersianEDT::class.java)[0].setText(LICENCE)
        click(dialog.window!!.decorView, activity.getString(app.res.StringIds.confirm_button))
        idleUntil("verification screen") { top() is VerifyFragment }
        // the verification screen asked the server to send the sign-up code
        idleUntil("code sent") { smsCount() == 1 }
        // No token is stored, because the flow stopped at verification instead of completing the
        // sign-in.
        assertTrue(UserProvider.getInstance().token.isNullOrEmpty())
    }
}
