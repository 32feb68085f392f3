/*
 * Runs forgot-password end to end against the test server. A signed-up driver enters the codes,
 * and the screen must move to verification. The server must send exactly one SMS, and the verify
 * screen must get the recovery auth type.
 */
package account

import androidx.databinding.DataBindingUtil
import app.auth.AuthType
import app.binding2.AbstractPersonInfoBinding
import app.password.ForgetPasswordFragment
import app.verify.VerifyFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Forgotten password: the national and licence codes get a recovery code by SMS. */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordTest : AccountScreenTest() {

    @Test
    fun theDriversCodesGetARecoveryCode() {
        signedUpDriver()
        // Counted after sign-up, which already sent a code, so only the recovery SMS is compared.
        val sent = smsCount()
        val screen = open(ForgetPasswordFragment())
        val binding = DataBindingUtil.getBinding<AbstractPersonInfoBinding>(screen.requireView())!!
        binding.nationalCodeCappEditText.setText(NATIONAL_CODE)
        binding.licenceCodeCappEditText.setText(LICENCE)
        binding.confirmButton.performClick()
        idleUntil("verification screen") { top() is VerifyFragment }
        assertEquals(sent + 1, smsCount())
        assertEquals(AuthType.RecoverPassWord.value, top()!!.requireArguments().getInt(activity.getString(app.R.string.auth_type_key)))
    }
}
