/*
 * Declares one inquiry endpoint that posts an ObbeLia body and returns VehicleInfo in a
 * BaseResponse.
 */
package api

import ir.valvilix.data.remote.api.model.response.BaseResponse
import ir.valvilix.icapp.model.VehicleInfo
import ir.valvilix.icapp.model.ObbeLia
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface VehicleInfoApi {
    @POST("Inquiry/Vehicle")
    fun inquireVehicle(@Body obbeLia: ObbeLia): Call<BaseResponse<VehicleInfo>>
}
