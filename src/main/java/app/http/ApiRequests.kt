/*
 * Turns each backend endpoint into a ready-made Retrofit Call without running it. Every function
 * calls retrofit.create on the Retrofit instance held by ServiceLocator.mockAndroidComponent,
 * which returns a service proxy. It then invokes one endpoint method on that proxy and hands back
 * the unexecuted Call. The object keeps no state between calls. Callers decide whether to execute
 * or enqueue the Call. FlowHelper.responseAsFlow, for example, enqueues a clone, so the Call
 * returned here stays unexecuted.
 */
package app.http

import api.ApiService
import ir.valvilix.data.local.db.State
import ir.valvilix.data.local.db.to.DriverLocationData
import ir.valvilix.data.local.db.to.NewMenu
import ir.valvilix.data.model.DriverType
import ir.valvilix.data.model.GetCompanyADV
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
import ir.valvilix.data.remote.api.model.response.AdvertiseApi
import ir.valvilix.data.remote.api.model.response.AdvertisePaginate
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
import retrofit2.Call

/**
 * Builds the app's Retrofit calls from the shared Retrofit instance.
 */
object ApiRequests {
  // --- Advertise ---
  fun fetchAdvertise(adsCode: String): Call<BaseResponse<Advertise>> =
      ServiceLocator.mockAndroidComponent.retrofit.create(ApiService::class.java).advertise(adsCode)

  /**
   * This is the only function that builds its proxy from AdvertiseApi rather than ApiService. The
   * GetCompanyADV object is passed through unchanged, and the result is a paginated advertise list
   * rather than a single Advertise.
   */
  fun fetchCompanyAdvertises(getCompanyADV: GetCompanyADV): Call<BaseResponse<AdvertisePaginate>> =
      ServiceLocator.mockAndroidComponent.retrofit.create(AdvertiseApi::class.java).getAdvertiseList(getCompanyADV)

  // --- Companies ---
  fun fetchCompanies(shownBy: Long): Call<BaseResponse<List<Company>>> =
      ServiceLocator.mockAndroidComponent.retrofit.create(ApiService::class.java).getCompanies(shownBy)

  /**
   * The answer model goes through unchanged. The BaseResponse<Any> type means callers get no typed
   * payload back.
   */
  fun rateCompany(rateCompanyAnswerModel: RateCompanyAnswerModel): Call<BaseResponse<Any>> =
      ServiceLocator.mockAndroidComponent.retrofit.create(ApiService::class.java).rateCompany(rateCompanyAnswerModel)

  /**
   * This call takes no arguments and has no company id, unlike fetchCompanies.
   */
  fun fetchRatingCompany(): Call<BaseResponse<RatingCompanyModel>> =
      ServiceLocator.mockAndroidComponent.retrofit.create(ApiService::class.java).ratingCompany()

  // --- Misc / Shared ---
  fun fetchFeedbacks(): Call<BaseResponse<List<FeedBackResponse>>> =
      ServiceLocator.mockAndroidComponent.retrofit.create(ApiService::class.java).feedBack()

  /**
   * The nullable Feedback is passed to sendFeedback as is, with no null check at this level.
   */
  fun sendFeedback(feedback: Feedback?): Call<BaseResponse<Any>> =
      ServiceLocator.mockAndroidComponent.retrofit.create(ApiService::class.java).sendFeedback(feedback)

  /**
   * The settings endpoint returns a list of SettingsModel entries rather than one object.
   */
  fun fetchSettings(): Call<BaseResponse<List<SettingsModel>>> =
      ServiceLocator.mockAndroidComponent.retrofit.create(ApiService::class.java).settings()

  /**
   * The result is typed with the State class from the local db package, so the server's JSON must
   * match that class.
   */
  fun fetchStates(): Call<BaseResponse<List<State>>> =
      ServiceLocator.mockAndroidComponent.retrofit.create(ApiService::class.java).getState()

  /**
   * The token string goes to sendFcm as given; nothing here checks whether it is empty.
   */
  fun sendFcmToken(fcm: String): Call<BaseResponse<Any>> =
      ServiceLocator.mockAndroidComponent.retrofit.create(ApiService::class.java).sendFcm(fcm)

  /**
   * The link string is passed to submitLink without changes.
   */
  fun submitLink(link: String): Call<BaseResponse<Any>> =
      ServiceLocator.mockAndroidComponent.retrofit.create(ApiService::class.java).submitLink(link)

  /**
   * This calls the loadingData endpoint with the given companyId and returns its LoadingPlace
   * list.
   */
  fun fetchMeldaLix(companyId: Long): Call<BaseResponse<List<LoadingPlace>>> =
      ServiceLocator.mockAndroidComponent.retrofit.create(ApiService::class.java).loadingData(companyId)

  /**
   * This call takes no arguments and returns a list of Instruction.
   */
  fun fetchInstructions(): Call<BaseResponse<List<Instruction>>> =
      ServiceLocator.mockAndroidComponent.retrofit.create(ApiService::class.java).instructions()

  /**
   * This call takes no arguments and returns a list of Faq.
   */
  fun fetchFaqs(): Call<BaseResponse<List<Faq>>> =
      ServiceLocator.mockAndroidComponent.retrofit.create(ApiService::class.java).faqs()

  /**
   * This takes the same adsCode string as fetchAdvertise but sends it to applyAdsCode, and it
   * returns no typed payload.
   */
  fun applyAdsCode(adsCode: String): Call<BaseResponse<Any>> =
      ServiceLocator.mockAndroidComponent.retrofit.create(ApiService::class.java).applyAdsCode(adsCode)

  /**
   * This call takes no arguments and returns the list of DriverType.
   */
  fun fetchDriverTypes(): Call<BaseResponse<List<DriverType>>> =
      ServiceLocator.mockAndroidComponent.retrofit.create(ApiService::class.java).driverTypes()

  /**
   * The nullable location data is forwarded to sendLocation without a check.
   */
  fun sendDriverLocation(data: DriverLocationData?): Call<BaseResponse<Any>> =
      ServiceLocator.mockAndroidComponent.retrofit.create(ApiService::class.java).sendLocation(data)

  // --- Auth ---
  fun logout(): Call<BaseResponse<Any>> =
      ServiceLocator.mockAndroidComponent.retrofit.create(ApiService::class.java).logout()

  /**
   * This calls the changePasswordInsideApp endpoint with the ChangePassInsideApp model unchanged.
   */
  fun changePassword(changePassInsideApp: ChangePassInsideApp): Call<BaseResponse<Any>> =
      ServiceLocator.mockAndroidComponent.retrofit.create(ApiService::class.java).changePasswordInsideApp(changePassInsideApp)

  // --- Insurance ---
  fun fetchVehicalesInsurance(): Call<BaseResponse<List<VehicalesInsurance>>> =
      ServiceLocator.mockAndroidComponent.retrofit.create(ApiService::class.java).vehicalesInsurance()

  /**
   * Both arguments are Long and are passed positionally as (page, state). Swapping them at a call
   * site would still compile but send the wrong values.
   */
  fun fetchInsuranceResponse(page: Long, state: Long): Call<BaseResponse<InsuranceResponse>> =
      ServiceLocator.mockAndroidComponent.retrofit.create(ApiService::class.java).insuranceResponse(page, state)

  /**
   * This verifies a request using the InsuranceReqVerify model, which differs from the
   * InsuranceVerify model that verifyInsurance sends.
   */
  fun verifyInsuranceRequest(insuranceReqVerify: InsuranceReqVerify): Call<BaseResponse<Any>> =
      ServiceLocator.mockAndroidComponent.retrofit.create(ApiService::class.java).verifyInsuranceRequest(insuranceReqVerify)

  /**
   * This sends the same InsuranceVerify type that submitFinalInsurance uses, but to the
   * verifyInsurance endpoint.
   */
  fun verifyInsurance(insuranceVerify: InsuranceVerify): Call<BaseResponse<Any>> =
      ServiceLocator.mockAndroidComponent.retrofit.create(ApiService::class.java).verifyInsurance(insuranceVerify)

  /**
   * The InsuranceVerify model is sent to the insuranceFinalDetailNotOwneShip endpoint, so it must
   * hold the fields that endpoint expects.
   */
  fun submitFinalInsurance(insuranceFinalNotOwner: InsuranceVerify): Call<BaseResponse<Any>> =
      ServiceLocator.mockAndroidComponent.retrofit.create(ApiService::class.java).insuranceFinalDetailNotOwneShip(insuranceFinalNotOwner)

  /**
   * This call takes no arguments and returns a single RequestInsurance object.
   */
  fun fetchInsuranceRequest(): Call<BaseResponse<RequestInsurance>> =
      ServiceLocator.mockAndroidComponent.retrofit.create(ApiService::class.java).insuranceRequest()

  /**
   * This is one of the few insurance calls with a typed result, SetInsuranceResponse. The nullable
   * input is forwarded unchanged.
   */
  fun setInsuranceData(insurance: SetDataInsurance?): Call<BaseResponse<SetInsuranceResponse>> =
      ServiceLocator.mockAndroidComponent.retrofit.create(ApiService::class.java).insuranceData(insurance)

  /**
   * This function, removeRequest and updateInsuranceStatus share the signature (Long) ->
   * Call<BaseResponse<Any>>. Picking the wrong one would still compile.
   */
  fun cancelInsurance(id: Long): Call<BaseResponse<Any>> =
      ServiceLocator.mockAndroidComponent.retrofit.create(ApiService::class.java).cancelInsurance(id)

  /** The customer accepts the issued policy; InsuranceDocumentPresenter.confirmInsurance sends it. */
  fun confirmCustomerPolicy(id: Long): Call<BaseResponse<Any>> =
      ServiceLocator.mockAndroidComponent.retrofit.create(ApiService::class.java).confirmCustomerPolicy(id)

  /**
   * The id goes to the removeRequest endpoint.
   */
  fun removeRequest(id: Long): Call<BaseResponse<Any>> =
      ServiceLocator.mockAndroidComponent.retrofit.create(ApiService::class.java).removeRequest(id)

  /**
   * The id is the only input, so this call sends no target status.
   */
  fun updateInsuranceStatus(id: Long): Call<BaseResponse<Any>> =
      ServiceLocator.mockAndroidComponent.retrofit.create(ApiService::class.java).updateInsuranceStatus(id)

  // --- Oil ---
  fun fetchOil(id: Long): Call<BaseResponse<Oil>> =
      ServiceLocator.mockAndroidComponent.retrofit.create(ApiService::class.java).oil(id)

  // --- More Services ---
  fun fetchMoreServices(): Call<BaseResponse<List<MoreServices>>> =
      ServiceLocator.mockAndroidComponent.retrofit.create(ApiService::class.java).moreServices()

  // --- New Menus ---
  fun fetchNewMenus(companyId: Long): Call<BaseResponse<List<NewMenu>>> =
      ServiceLocator.mockAndroidComponent.retrofit.create(ApiService::class.java).newMenu(companyId)

  // --- Device Info ---
  fun sendDeviceInfo(deviceInfo: DeviceInfo): Call<BaseResponse<Update>> =
      ServiceLocator.mockAndroidComponent.retrofit.create(ApiService::class.java).deviceInfo(deviceInfo)

  // --- Vehicle Package ---
  fun fetchVehiclePackages(): Call<BaseResponse<List<VehiclePakeageBuy>>> =
      ServiceLocator.mockAndroidComponent.retrofit.create(ApiService::class.java).vehiclePackage()
}
