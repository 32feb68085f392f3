/*
 * Every function returns an unsent call for one AccountApi endpoint and passes its arguments
 * through unchanged, nulls included for the String? codes; nothing here validates them.
 */
package requests

import api.AccountApi
import app.http.ApiRequestManager
import ir.valvilix.user.model.ChangeMobile
import ir.valvilix.user.model.ChangePassword
import ir.valvilix.user.model.MobileVerification
import ir.valvilix.user.model.SignIn
import ir.valvilix.user.model.SignUp
import ir.valvilix.user.model.verifyOtpInsideApp

/**
 * Builds the account calls from the shared Retrofit instance, as ApiRequests does for the
 * general ones; the caller hands each Call to a RequestExecutor.
 */
object RequestFactory {
    /**
     * Creates a new AccountApi proxy on each call from the shared manager's retrofit; nothing is
     * cached here.
     */
    private fun api() = ApiRequestManager.getInstance().retrofit.create(AccountApi::class.java)

    fun signIn(signIn: SignIn) = api().signIn(signIn)

    fun createSignUpRequest(signUp: SignUp) = api().signUp(signUp)

    /**
     * register, recoverPassword and verifyLicence take the same two codes in the same order;
     * swapped arguments still compile, since both are String?.
     */
    fun createRegisterRequest(nationalCode: String?, licenceCode: String?) = api().register(nationalCode, licenceCode)

    fun createRecoverRequest(nationalCode: String?, licenceCode: String?) = api().recoverPassword(nationalCode, licenceCode)

    fun verifyLicenceRequest(nationalCode: String?, licenceCode: String?) = api().verifyLicence(nationalCode, licenceCode)

    fun sendVerificationRequest(mobileVerification: MobileVerification) = api().sendVerificationCode(mobileVerification)

    fun confirmVerificationRequest(mobileVerification: MobileVerification) = api().confirmVerificationCode(mobileVerification)

    fun createVerifyRequest(verify: verifyOtpInsideApp) = api().verifyOtpInsideApp(verify)

    fun changeMobile(changeMobile: ChangeMobile) = api().changeMobile(changeMobile)

    fun changePassword(changePassword: ChangePassword) = api().changePassword(changePassword)

    /**
     * The type id goes out as given, with no range check here.
     */
    fun changeDriverType(driverTypeId: Int) = api().setDriverType(driverTypeId)

    fun getInviteCode() = api().getInviteCode()

    fun userRequest() = api().profile()
}
