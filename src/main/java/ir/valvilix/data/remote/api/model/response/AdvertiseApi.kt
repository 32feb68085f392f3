/*
 * Declares a Retrofit POST call that sends a GetCompanyADV body and returns a paginated advertise
 * list wrapped in BaseResponse.
 */
package ir.valvilix.data.remote.api.model.response

import ir.valvilix.data.model.GetCompanyADV
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface AdvertiseApi {
    @POST("Advertise/GetADSList")
    fun getAdvertiseList(
        @Body body: GetCompanyADV
    ): Call<BaseResponse<AdvertisePaginate>>
}
