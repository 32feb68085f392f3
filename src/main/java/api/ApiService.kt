/*
 * Declares the app's general Retrofit endpoints: adverts codes, companies and ratings, feedback,
 * base info, FCM and logout, device info, user activity, location upload, insurance, oil and
 * vehicle packages. Every method is a POST and returns an unexecuted Call that the caller must
 * enqueue or execute once. Replies are wrapped in BaseResponse: a List where the server sends
 * several items, a typed object for single records, and Any where no typed body is read.
 * Parameters go as query values, which Retrofit URL-encodes, or as a JSON body.
 */
package api

import ir.valvilix.data.local.db.State
import ir.valvilix.data.local.db.to.DriverLocationData
import ir.valvilix.data.local.db.to.NewMenu
import ir.valvilix.data.model.DriverType
import ir.valvilix.data.model.VehiclePakeageBuy
import ir.valvilix.data.remote.api.model.request.Advertise
import ir.valvilix.data.remote.api.model.request.ChangePassInsideApp
import ir.valvilix.data.remote.api.model.request.DeviceInfo
import ir.valvilix.data.remote.api.model.request.Feedback
import ir.valvilix.data.remote.api.model.request.InsuranceReqVerify
import ir.valvilix.data.remote.api.model.request.InsuranceResponse
import ir.valvilix.data.remote.api.model.request.InsuranceVerify
import ir.valvilix.data.remote.api.model.request.RateCompanyAnswerModel
import ir.valvilix.data.remote.api.model.request.RequestInsurance
import ir.valvilix.data.remote.api.model.request.SetDataInsurance
import ir.valvilix.data.remote.api.model.request.SetInsuranceResponse
import ir.valvilix.data.remote.api.model.request.VehicalesInsurance
import ir.valvilix.data.remote.api.model.response.BaseResponse
import ir.valvilix.data.remote.api.model.response.Company
import ir.valvilix.data.remote.api.model.response.Faq
import ir.valvilix.data.remote.api.model.response.FeedBackResponse
import ir.valvilix.data.remote.api.model.response.Instruction
import ir.valvilix.data.remote.api.model.response.LoadingPlace
import ir.valvilix.data.remote.api.model.response.MoreServices
import ir.valvilix.data.remote.api.model.response.Oil
import ir.valvilix.data.remote.api.model.response.RatingCompanyModel
import ir.valvilix.data.remote.api.model.response.SettingsModel
import ir.valvilix.data.remote.api.model.response.Update
import ir.valvilix.data.remote.api.model.response.UserActivity
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The general endpoints that ApiRequests and ApiRepository call; the per-area ones are in the
 * other interfaces of this package.
 */
interface ApiService {
    /**
     * Fetching and applying an advert code are separate calls on the same AdsCode string, and
     * nothing here enforces their order.
     */
    @POST("Advertise/GetAdvertise")
    fun advertise(@Query("AdsCode") adsCode: String): Call<BaseResponse<Advertise>>

    @POST("Advertise/ApplyAdsCode")
    fun applyAdsCode(@Query("AdsCode") adsCode: String): Call<BaseResponse<Any>>

    /**
     * ShownBy is a Long filter, and there are no paging parameters, so the whole list comes back
     * at once.
     */
    @POST("Company/GetList")
    fun getCompanies(@Query("ShownBy") shownBy: Long): Call<BaseResponse<List<Company>>>

    /**
     * The rating is posted as a RateCompanyAnswerModel body, while GetRating takes no argument.
     */
    @POST("Company/Rate")
    fun rateCompany(@Body rateCompanyAnswerModel: RateCompanyAnswerModel): Call<BaseResponse<Any>>

    @POST("Company/GetRating")
    fun ratingCompany(): Call<BaseResponse<RatingCompanyModel>>

    @POST("Feedback/GetList")
    fun feedBack(): Call<BaseResponse<List<FeedBackResponse>>>

    @POST("Feedback/Send")
    fun sendFeedback(@Body feedback: Feedback?): Call<BaseResponse<Any>>

    @POST("BaseInfo/GetSettings")
    fun settings(): Call<BaseResponse<List<SettingsModel>>>

    /**
     * The BaseInfo calls take no arguments and return whole lists.
     */
    @POST("BaseInfo/GetState")
    fun getState(): Call<BaseResponse<List<State>>>

    @POST("BaseInfo/GetDriverType")
    fun driverTypes(): Call<BaseResponse<List<DriverType>>>

    @POST("BaseInfo/GetInstruction")
    fun instructions(): Call<BaseResponse<List<Instruction>>>

    @POST("BaseInfo/GetFaq")
    fun faqs(): Call<BaseResponse<List<Faq>>>

    @POST("BaseInfo/GetMoreServices")
    fun moreServices(): Call<BaseResponse<List<MoreServices>>>

    /**
     * Menu entries here and loading places below are both filtered by a CompanyID Long.
     */
    @POST("BaseInfo/GetNewMenu")
    fun newMenu(@Query("CompanyID") companyId: Long): Call<BaseResponse<List<NewMenu>>>

    /**
     * The FCM token goes in the query string rather than a body.
     */
    @POST("Account/RefreshFcm")
    fun sendFcm(@Query("FcmToken") fcm: String): Call<BaseResponse<Any>>

    @POST("Account/Logout")
    fun logout(): Call<BaseResponse<Any>>

    @POST("Driver/ChangePassInsideApp")
    fun changePasswordInsideApp(@Body changePassInsideApp: ChangePassInsideApp): Call<BaseResponse<Any>>

    /**
     * Posting device info answers with an Update payload rather than Any.
     */
    @POST("Account/DeviceInfo")
    fun deviceInfo(@Body deviceInfo: DeviceInfo): Call<BaseResponse<Update>>

    @POST("Driver/UserActivity")
    fun getUserActivity(): Call<BaseResponse<UserActivity>>

    /**
     * The link is sent as a query value and encoded by Retrofit, so callers pass it raw.
     */
    @POST("DTAP/SubmitLink")
    fun submitLink(@Query("Link") link: String): Call<BaseResponse<Any>>

    @POST("LoadingPlace/GetList")
    fun loadingData(@Query("CompanyID") companyId: Long): Call<BaseResponse<List<LoadingPlace>>>

    @POST("Location/Send")
    fun sendLocation(@Body data: DriverLocationData?): Call<BaseResponse<Any>>

    @POST("Insurance/GetVehicles")
    fun vehicalesInsurance(): Call<BaseResponse<List<VehicalesInsurance>>>

    /**
     * The Kotlin names do not match the keys: page is sent as InsuranceRequestId and state as
     * RequestId. A call like insuranceResponse(12, 40) therefore sends InsuranceRequestId=12 and
     * RequestId=40.
     */
    @POST("Insurance/GetResponse")
    fun insuranceResponse(
        @Query("InsuranceRequestId") page: Long,
        @Query("RequestId") state: Long
    ): Call<BaseResponse<InsuranceResponse>>

    @POST("Insurance/VerifyRequest")
    fun verifyInsuranceRequest(@Body insuranceReqVerify: InsuranceReqVerify): Call<BaseResponse<Any>>

    @POST("Insurance/Verify")
    fun verifyInsurance(@Body insuranceVerify: InsuranceVerify): Call<BaseResponse<Any>>

    /**
     * Verify and FinalDetailNotOwnership take the same InsuranceVerify body type and differ only
     * by path.
     */
    @POST("Insurance/FinalDetailNotOwnership")
    fun insuranceFinalDetailNotOwneShip(@Body insuranceFinalNotOwner: InsuranceVerify): Call<BaseResponse<Any>>

    @POST("Insurance/GetRequest")
    fun insuranceRequest(): Call<BaseResponse<RequestInsurance>>

    /**
     * Setting insurance data answers with a SetInsuranceResponse rather than Any.
     */
    @POST("Insurance/SetData")
    fun insuranceData(@Body insurance: SetDataInsurance?): Call<BaseResponse<SetInsuranceResponse>>

    /**
     * Cancel, Confirm, RemoveRequest and UpdateStatus each take only a Long ID query value and
     * return an untyped body; the path alone picks the action.
     */
    @POST("Insurance/Cancel")
    fun cancelInsurance(@Query("ID") id: Long): Call<BaseResponse<Any>>

    @POST("Insurance/Confirm")
    fun confirmCustomerPolicy(@Query("ID") id: Long): Call<BaseResponse<Any>>

    @POST("Insurance/RemoveRequest")
    fun removeRequest(@Query("ID") id: Long): Call<BaseResponse<Any>>

    @POST("Insurance/UpdateStatus")
    fun updateInsuranceStatus(@Query("ID") id: Long): Call<BaseResponse<Any>>

    /**
     * Oil/Get returns one Oil record for the given ID.
     */
    @POST("Oil/Get")
    fun oil(@Query("ID") id: Long): Call<BaseResponse<Oil>>

    /**
     * Vehicle packages come back as a list, and the request has no filter parameters.
     */
    @POST("Payment/GetVehiclePackage")
    fun vehiclePackage(): Call<BaseResponse<List<VehiclePakeageBuy>>>
}
