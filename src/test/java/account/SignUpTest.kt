package account

import android.os.Bundle
import android.widget.ListView
import androidx.databinding.DataBindingUtil
import app.binding2.SignUpBinding
import app.http.AppState
import app.verify.RegisterFragment
import app.verify.VerifyFragment
import ir.valvilix.resources.view.util.CappButton
import ir.valvilix.data.model.bl.SecurityQuestionBL
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Sign up: the form goes to the server, and the SMS-code screen opens for the new account. */
@RunWith(RobolectricTestRunner::class)
class SignUpTest : AccountScreenTest() {

    @Test
    fun theFilledFormCreatesTheAccountAndOpensVerification() {
        // the app's start stores the security questions
        SecurityQuestionBL().loadQuestions()
        idleUntil("questions stored") { SecurityQuestionBL().questions.isNotEmpty() }
        val screen = open(RegisterFragment(), Bundle().apply { putString(activity.getString(app.R.string.national_code_key), NATIONAL_CODE) })
        val binding = DataBindingUtil.getBinding<SignUpBinding>(screen.requireView())!!
        idleUntil("driver types loaded") { binding.cityView.adapter != null }
        binding.phoneInput.setText("0$PHONE")
        binding.cityView.onItemClickListener!!.onItemClick(ListView(activity).apply { adapter = binding.cityView.adapter }, null, 1, 1)
        binding.provinceView.onItemClickListener!!.onItemClick(ListView(activity).apply { adapter = binding.provinceView.adapter }, null, 0, 0)
        binding.securityAnswerInput.setText("سعدی")
        binding.passwordInput.setText(PASSWORD)
        binding.confirmPasswordInput.setText(PASSWORD)
        binding.termsCheckBox.isChecked = true
        // the sign-up button (the binding's submitButton opens the terms)
        find(screen.requireView(), CappButton::class.java).first { it !== binding.submitButton }.performClick()

        idleUntil("verification screen") { top() is VerifyFragment }
        // the account exists with the chosen password, waiting for its SMS code
        assertEquals(AppState.NOT_VERIFIED.code, signIn(PASSWORD).first.get("Code").asInt)
        idleUntil("code sent") { smsCount() == 1 }
    }
}
