/*
 * Declares vehicle endpoints. The list call takes no parameters and returns Vehicle entries, while
 * delete, update and submit each send their own request type as the body and return
 * BaseResponse<Any>.
 */
package api

import ir.valvilix.data.remote.api.model.request.Vehicle
import ir.valvilix.data.remote.api.model.response.BaseResponse
import ir.valvilix.icapp.model.DeleteVehicle
import ir.valvilix.icapp.model.SubmitVehicle
import ir.valvilix.icapp.model.UpdateVehicle
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface VehicleApi {
    @POST("Vehicle/GetAllVehiclesForMember")
    fun getVehiclesForMember(): Call<BaseResponse<List<Vehicle>>>

    @POST("Vehicle/Delete")
    fun deleteVehicle(@Body deleteVehicle: DeleteVehicle): Call<BaseResponse<Any>>

    @POST("Vehicle/Update")
    fun updateVehicle(@Body vehicle: UpdateVehicle): Call<BaseResponse<Any>>

    @POST("Vehicle/Submit")
    fun submitVehicle(@Body submitVehicle: SubmitVehicle): Call<BaseResponse<Any>>
}
