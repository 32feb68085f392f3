/*
 * Declares the account endpoints: sign-in, sign-up and registration, the national-code and licence
 * checks, sending and confirming verification codes, password and mobile changes, the invite code,
 * the driver type and the profile. Each method returns an unexecuted Retrofit Call with its reply
 * wrapped in BaseResponse, using Any where no typed body is read. Request data goes either as a
 * JSON body object or as query parameters on a POST.
 */
package api

import ir.valvilix.data.local.db.to.User
import ir.valvilix.data.remote.api.model.response.BaseResponse
import ir.valvilix.user.model.ChangeMobile
import ir.valvilix.user.model.ChangePassword
import ir.valvilix.user.model.InviteCode
import ir.valvilix.user.model.MobileVerification
import ir.valvilix.user.model.SignIn
import ir.valvilix.user.model.SignInResponse
import ir.valvilix.user.model.SignUp
import ir.valvilix.user.model.verifyOtpInsideApp
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Sign-in, sign-up and verification go without the Token header (HttpClientBuilder drops it for
 * Account paths); GetInviteCode, SetDriverType and Profile keep it.
 */
interface AccountApi {
    @POST("Account/SignIn")
    fun signIn(@Body signIn: SignIn): Call<BaseResponse<SignInResponse>>

    @POST("Account/SignUp")
    fun signUp(@Body signUp: SignUp): Call<BaseResponse<Any>>

    @POST("Account/Register")
    fun register(
        @Query("NationalCode") nationalCode: String?,
        @Query("LicenceCode") licenceCode: String?
    ): Call<BaseResponse<Any>>

    @POST("Account/RecoverPassword")
    fun recoverPassword(
        @Query("NationalCode") nationalCode: String?,
        @Query("LicenceCode") licenceCode: String?
    ): Call<BaseResponse<Any>>

    @POST("Account/VerifyLicence")
    fun verifyLicence(
        @Query("NationalCode") nationalCode: String?,
        @Query("LicenceCode") licenceCode: String?
    ): Call<BaseResponse<Any>>

    /**
     * Sending and confirming a code take the same body type, MobileVerification.
     */
    @POST("Account/SendVerificationCode")
    fun sendVerificationCode(@Body mobileVerification: MobileVerification): Call<BaseResponse<Any>>

    @POST("Account/ConfirmVerificationCode")
    fun confirmVerificationCode(@Body mobileVerification: MobileVerification): Call<BaseResponse<Any>>

    @POST("Account/ChangePassword")
    fun changePassword(@Body changePassword: ChangePassword): Call<BaseResponse<Any>>

    @POST("Account/GetInviteCode")
    fun getInviteCode(): Call<BaseResponse<InviteCode>>

    /**
     * The driver type is sent as an Int query parameter with no body.
     */
    @POST("Account/SetDriverType")
    fun setDriverType(@Query("DriverTypeID") driverTypeId: Int): Call<BaseResponse<Any>>

    /**
     * Profile is a POST with no body, and its reply is parsed into the User class from the
     * local-db package.
     */
    @POST("Account/Profile")
    fun profile(): Call<BaseResponse<User>>

    /**
     * These two are under the Driver path rather than Account, and each takes a single body
     * object.
     */
    @POST("Driver/ChangeMobile")
    fun changeMobile(@Body changeMobile: ChangeMobile): Call<BaseResponse<Any>>

    @POST("Driver/VerifyOtpInsideApp")
    fun verifyOtpInsideApp(@Body verify: verifyOtpInsideApp): Call<BaseResponse<Any>>
}
