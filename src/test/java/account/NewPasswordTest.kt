/*
 * Drives password recovery from end to end against the test server. The driver is signed up, the
 * licence check makes the server send an SMS, and that code is confirmed before the new-password
 * screen opens with the national and licence codes as arguments. The test types a matching
 * password twice, submits, waits for the sign-in screen, and then signs in through the server with
 * the new password.
 */
package account

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.binding2.ChangePasswordBinding
import ir.valvilix.resources.view.util.CappButton
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A new password after the recovery code: the server takes it and the sign-in screen opens. */
@RunWith(RobolectricTestRunner::class)
class NewPasswordTest : AccountScreenTest() {

    @Test
    fun theNewPasswordIsSavedAndSignInOpens() {
        signedUpDriver()
        // The licence check is what makes the server send the recovery code that lastSms() reads
        // on the next line.
        post("Account/VerifyLicence?NationalCode=$NATIONAL_CODE&LicenceCode=$LICENCE", null)
        post("Account/ConfirmVerificationCode", mapOf("DriverNationalCode" to NATIONAL_CODE, "DriverLicenceNo" to LICENCE, "Code" to lastSms()))
        val screen = open(RecoverPasswordFragment(), Bundle().apply {
            putString(activity.getString(app.R.string.national_code_key), NATIONAL_CODE)
            putString(activity.getString(app.R.string.licence_code_key), LICENCE)
        })
        val binding = DataBindingUtil.getBinding<ChangePasswordBinding>(screen.requireView())!!
        binding.newPasswordInput.setText("fresh22")
        binding.repeatPasswordInput.setText("fresh22")
        // The second CappButton under the screen's view, at index 1, is pressed as the form's
        // submit; if the button order changes, a different button is clicked.
        find(screen.requireView(), CappButton::class.java)[1].performClick()
        idleUntil("sign-in screen") { top() is LoginFragment }
        assertEquals(true, signIn("fresh22").first.get("IsSuccess").asBoolean)
    }
}
