/*
 * Opens the SMS-code screen directly, with the national code, the licence code and an auth type in
 * its arguments, and types the code the server sent. For password recovery the screen goes on to
 * the new-password screen and passes the national code along. For a phone change, both the local
 * user's number and the server's profile take the new number.
 */
package account

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.auth.AuthType
import app.binding2.AbstractMobileVerificationBinding
import app.dao.UserDao
import app.verify.VerifyFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The SMS-code screen: the typed code goes to the server, and each flow goes on to its next step. */
@RunWith(RobolectricTestRunner::class)
class VerificationTest : AccountScreenTest() {

    /**
     * Every flow gets both codes; only the auth type differs between the tests.
     */
    private fun arguments(type: Int) = Bundle().apply {
        putString(activity.getString(app.R.string.national_code_key), NATIONAL_CODE)
        putString(activity.getString(app.R.string.licence_code_key), LICENCE)
        putInt(activity.getString(app.R.string.auth_type_key), type)
    }

    private fun typeCode(screen: VerifyFragment, code: String) {
        DataBindingUtil.getBinding<AbstractMobileVerificationBinding>(screen.requireView())!!.activationCodeCappEditText.setText(code)
        // idle() lets the screen react to the typed code before the caller starts waiting.
        idle()
    }

    @Test
    fun theRecoveryCodeOpensTheNewPasswordScreen() {
        signedUpDriver()
        // The licence check makes the server send the recovery code that lastSms() reads.
        post("Account/VerifyLicence?NationalCode=$NATIONAL_CODE&LicenceCode=$LICENCE", null)
        val screen = open(VerifyFragment(), arguments(AuthType.RecoverPassWord.value))
        typeCode(screen, lastSms())
        idleUntil("new password screen") { top() is account.RecoverPasswordFragment }
        assertEquals(NATIONAL_CODE, top()!!.requireArguments().getString(activity.getString(app.R.string.national_code_key)))
    }

    @Test
    fun theCodeSentToANewMobileChangesThePhone() {
        val token = signedIn()
        // The change request, sent with the signed-in token, is what makes the server send a code
        // to the new number.
        post("Driver/ChangeMobile", mapOf("DriverNationalCode" to NATIONAL_CODE, "NewPhoneNo" to 9351112233L), token)
        val screen = open(VerifyFragment(), arguments(AuthType.ChangePhoneNumber.value).apply {
            putString(activity.getString(app.R.string.NEW_MOBILE_KEY), "9351112233")
        })
        typeCode(screen, lastSms())
        // The local user stores the number with a leading zero, while the arguments and the
        // server's profile carry it without one.
        idleUntil("phone stored") { UserDao().first.phonenumber == "09351112233" }
        val profile = post("Account/Profile", null, token).first.getAsJsonObject("Result")
        assertTrue(profile.toString(), profile.toString().contains("9351112233"))
    }
}
