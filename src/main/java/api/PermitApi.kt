/*
 * Declares the virtual permit endpoints: submitting sends a VirtualPermitService body, cargo is
 * paged with PaginationCargo, and a permit is read or invalidated by terminal ID.
 */
package api

import ir.valvilix.data.remote.api.model.response.BaseResponse
import ir.valvilix.icapp.model.VirtualPermit
import ir.valvilix.icapp.model.VpsPaginateCargo
import ir.valvilix.icapp.web.api.model.PaginationCargo
import ir.valvilix.icapp.web.api.model.request.VirtualPermitService
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface PermitApi {
    @POST("Permit/VPS")
    fun submitVirtualPermit(@Body service: VirtualPermitService): Call<BaseResponse<VirtualPermit>>

    /**
     * Only the terminal ID is sent, as a query parameter, and the result is BaseResponse<Any>, so
     * no typed payload comes back.
     */
    @POST("Permit/VPSInvalidate")
    fun invalidateVirtualPermit(@Query("TerminalID") terminalId: Long): Call<BaseResponse<Any>>

    @POST("Permit/GetCargoVPS")
    fun getCargoVirtualPermits(@Body pagination: PaginationCargo): Call<BaseResponse<VpsPaginateCargo>>

    @POST("Permit/GetPermit")
    fun getPermit(@Query("TerminalID") terminalId: Long): Call<BaseResponse<VirtualPermit>>
}
