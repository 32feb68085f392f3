/*
 * Walks a new driver through sign-up from the login screen. The stored security questions and the
 * driver types must be loaded first; then an empty form is sent and refused because it has no
 * phone. The filled form leads to the verification screen once the server has sent one SMS. A
 * wrong code marks the field with an error and keeps the screen, while the right code opens the
 * new-password screen, after which the server accepts the password.
 */
package account

import android.widget.ListView
import androidx.databinding.DataBindingUtil
import app.binding2.AbstractMobileVerificationBinding
import app.binding2.AbstractSignInBinding
import app.binding2.SignUpBinding
import app.verify.RegisterFragment
import app.verify.VerifyFragment
import ir.valvilix.resources.view.util.CappButton
import ir.valvilix.data.model.bl.SecurityQuestionBL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Sign up from the sign-in screen's link: the national code typed there, the form and the SMS code
 * sent to the phone; the server refuses a form without a phone and a wrong code.
 */
@RunWith(RobolectricTestRunner::class)
class SignUpTest : AccountScreenTest() {

    @Test
    fun aNewDriverSignsUpFromTheSignInScreenAndVerifiesThePhone() {
        // the app's start stores the security questions
        SecurityQuestionBL().loadQuestions()
        // Waits until the questions are stored before the form that asks for a security answer is
        // opened.
        idleUntil("questions stored") { SecurityQuestionBL().questions.isNotEmpty() }
        // MainActivity starts on the sign-in screen: the national code, then the sign-up link
        DataBindingUtil.getBinding<AbstractSignInBinding>(top()!!.requireView())!!.usernameInput.setText(NATIONAL_CODE)
        click(top()!!.requireView(), activity.getString(app.R.string.sign_in_register))
        val screen = top() as RegisterFragment
        val binding = DataBindingUtil.getBinding<SignUpBinding>(screen.requireView())!!
        // cityView gets its adapter once the driver types arrive; choosing an item before that
        // would find no adapter.
        idleUntil("driver types loaded") { binding.cityView.adapter != null }
        val signUp = activity.getString(app.R.string.sign_up_button)
        click(screen.requireView(), signUp)
        val noPhone = activity.getString(strings.StringIds.enterPhoneNumber)
        // texts() also serves as the failure message, so a failing run shows what the screen did
        // say.
        assertTrue(texts(), texts().contains(noPhone))
        // every button on screen says what it does (the message has no action)
        assertTrue(find(activity.window.decorView, CappButton::class.java).none { it.text.isEmpty() })
        // Waits for the message to go away, so it cannot be mistaken for a later one.
        idleUntil("message gone") { !texts().contains(noPhone) }

        // The phone is typed with a leading zero in front of the shared test number.
        binding.phoneInput.setText("0$PHONE")
        // Position 1 is chosen on cityView and position 0 on provinceView; each listener gets a
        // ListView holding that view's adapter as its parent argument.
        binding.cityView.onItemClickListener!!.onItemClick(ListView(activity).apply { adapter = binding.cityView.adapter }, null, 1, 1)
        binding.provinceView.onItemClickListener!!.onItemClick(ListView(activity).apply { adapter = binding.provinceView.adapter }, null, 0, 0)
        binding.securityAnswerInput.setText("سعدی")
        binding.passwordInput.setText(PASSWORD)
        binding.confirmPasswordInput.setText(PASSWORD)
        binding.termsCheckBox.isChecked = true
        click(screen.requireView(), signUp)
        idleUntil("verification screen") { top() is VerifyFragment }
        idleUntil("code sent") { smsCount() == 1 }

        val code = DataBindingUtil.getBinding<AbstractMobileVerificationBinding>(top()!!.requireView())!!.activationCodeCappEditText
        // Picks a six-digit code that cannot equal the one sent: if the SMS holds 111111 the wrong
        // code is 222222, and otherwise it is 111111.
        code.setText(if (lastSms() == "111111") "222222" else "111111")
        // refused: the field is marked for retyping and the screen stays
        idleUntil("wrong code refused") { code.error != null }
        assertTrue(top() is VerifyFragment)
        // Typing the code is enough to submit it; no button is pressed.
        code.setText(lastSms())
        idleUntil("phone verified") { top() is RecoverPasswordFragment }
        // The password chosen on the form now signs in on the server.
        assertEquals(true, signIn(PASSWORD).first.get("IsSuccess").asBoolean)
    }
}
