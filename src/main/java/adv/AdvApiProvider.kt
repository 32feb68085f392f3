/*
 * Declares the classified adverts' Retrofit endpoints and a singleton that hands out their calls.
 * AdvApiProvider builds the AdvApi proxy from the Retrofit instance held by ServiceLocator and
 * passes each argument on unchanged. Each method returns an unexecuted Call that the caller must
 * enqueue or execute, and each Call runs only once. Every reply is wrapped in BaseResponse, with
 * Any where no typed body is read.
 */
package adv

import app.http.ServiceLocator
import ir.valvilix.adv.model.Adv
import ir.valvilix.adv.model.DeleteOwnAdv
import ir.valvilix.adv.model.DetailAdv
import ir.valvilix.adv.model.EditOwnAdv
import ir.valvilix.adv.model.GetPaymentInfoAfterAdd
import ir.valvilix.adv.model.OwnAdvDetail
import ir.valvilix.adv.model.Own_Adv
import ir.valvilix.adv.model.PaginateGetAdv
import ir.valvilix.adv.model.ReportAdv
import ir.valvilix.adv.model.SetNewAdv
import ir.valvilix.data.model.adv.AdvTypeCity
import ir.valvilix.data.remote.api.model.response.BaseResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The classified adverts' Retrofit service. */
interface AdvApi {
    @GET("Adv/GetTypeCity")
    fun getAdvTypeCity(): Call<BaseResponse<AdvTypeCity>>

    /**
     * One paginated body type, PaginateGetAdv, serves both the public list here and the driver's
     * own list at GetOwnList.
     */
    @POST("Adv/GetList")
    fun getAdvs(@Body body: PaginateGetAdv): Call<BaseResponse<Adv>>

    /**
     * MasterID goes in the query string of a GET. It is an Int here, while the own-advert detail
     * sends a Long under the same key.
     */
    @GET("Adv/GetDetail")
    fun getAdvDetail(@Query("MasterID") masterId: Int): Call<BaseResponse<DetailAdv>>

    @POST("Adv/Report")
    fun reportAdv(@Body body: ReportAdv): Call<BaseResponse<Any>>

    /**
     * Adding an advert answers with payment info, while editing, reporting and deleting answer
     * with an untyped body.
     */
    @POST("Adv/Add")
    fun addNewAdv(@Body body: SetNewAdv): Call<BaseResponse<GetPaymentInfoAfterAdd>>

    @POST("Adv/Edit")
    fun editOwnAdv(@Body body: EditOwnAdv): Call<BaseResponse<Any>>

    @POST("Adv/GetOwnList")
    fun getOwnAdvs(@Body body: PaginateGetAdv): Call<BaseResponse<Own_Adv>>

    @GET("Adv/GetOwnDetail")
    fun getOwnAdvDetail(@Query("MasterID") masterId: Long): Call<BaseResponse<OwnAdvDetail>>

    @POST("Adv/Delete")
    fun deleteOwnAdv(@Body body: DeleteOwnAdv): Call<BaseResponse<Any>>
}

/** Builds the adverts' calls from the shared Retrofit instance, as ApiRequests does. */
object AdvApiProvider {
    /**
     * Because this is a custom getter, every access calls retrofit.create again and reads the
     * Retrofit instance from ServiceLocator afresh, instead of caching one proxy.
     */
    private val api: AdvApi
        get() = ServiceLocator.mockAndroidComponent.retrofit.create(AdvApi::class.java)

    fun getAdvTypeCity() = api.getAdvTypeCity()
    fun getAdvs(paginateGetAdv: PaginateGetAdv) = api.getAdvs(paginateGetAdv)
    /** Similar adverts come from the same list as the browse screen. */
    fun getAdvList(paginateGetAdv: PaginateGetAdv) = api.getAdvs(paginateGetAdv)
    /**
     * The Int id is passed on unchanged as MasterID.
     */
    fun getAdvDetail(masterId: Int) = api.getAdvDetail(masterId)
    fun reportAdv(reportAdv: ReportAdv) = api.reportAdv(reportAdv)
    fun addNewAdv(setNewAdv: SetNewAdv) = api.addNewAdv(setNewAdv)
    fun editOwnAdv(editOwnAdv: EditOwnAdv) = api.editOwnAdv(editOwnAdv)
    fun getOwnAdvs(paginateGetAdv: PaginateGetAdv) = api.getOwnAdvs(paginateGetAdv)
    fun getOwnAdvDetail(masterId: Long) = api.getOwnAdvDetail(masterId)
    fun deleteOwnAdv(deleteOwnAdv: DeleteOwnAdv) = api.deleteOwnAdv(deleteOwnAdv)
}
