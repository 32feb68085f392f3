/*
 * Declares payment package endpoints: types need no input, while packages are requested with a
 * GetPackage body, each returning a list in BaseResponse.
 */
package api

import ir.valvilix.data.remote.api.model.response.BaseResponse
import ir.valvilix.icapp.model.PackageItem
import ir.valvilix.icapp.model.PackageType
import ir.valvilix.icapp.web.api.model.request.GetPackage
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface PackageApi {
    @POST("Payment/GetPackageType")
    fun getPackageTypes(): Call<BaseResponse<List<PackageType>>>

    @POST("Payment/GetPackage")
    fun getPackages(@Body request: GetPackage): Call<BaseResponse<List<PackageItem>>>
}
