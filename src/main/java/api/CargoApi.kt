/*
 * Declares the Retrofit endpoints for cargo, saloon, delivery and loading-place requests. Each
 * method only builds a Call, and nothing is sent until the caller executes or enqueues it. Bodies
 * go through the converter, while terminal IDs travel as URL query parameters even though every
 * endpoint is a POST.
 */
package api

import ir.valvilix.data.remote.api.model.response.BaseResponse
import ir.valvilix.icapp.model.DeliveryReport
import ir.valvilix.icapp.model.FilterCargo
import ir.valvilix.icapp.model.LastPermitInfo
import ir.valvilix.icapp.model.ReceiverCargo
import ir.valvilix.icapp.model.ReportSetLocationLP
import ir.valvilix.icapp.model.Saloon
import ir.valvilix.icapp.model.VirtualSaloon
import ir.valvilix.icapp.web.api.model.FavoriteCargoRequest
import ir.valvilix.icapp.web.api.model.FavoriteCargos
import ir.valvilix.icapp.web.api.model.PaginationCargo
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface CargoApi {
    /**
     * Paths resolve against the Retrofit base URL and are sent with the case shown, so permit/ and
     * Saloon/ must match the server exactly.
     */
    @POST("permit/Delivery")
    fun submitDelivery(@Body receiverCargo: ReceiverCargo): Call<BaseResponse<Any>>

    @POST("Saloon/FavoriteCargo")
    fun favoriteCargo(@Body favoriteCargo: FavoriteCargos): Call<BaseResponse<Any>>

    @POST("Saloon/FavoriteVirtualSaloonCargo")
    fun favoriteVirtualSaloonCargo(@Body favoriteCargo: FavoriteCargoRequest): Call<BaseResponse<Any>>

    /**
     * The three filter endpoints share the FilterCargo result type and differ only by path, so the
     * path alone picks which filter set comes back.
     */
    @POST("permit/GetCargoVPSFilter")
    fun getCargoVpsFilter(@Query("TerminalID") terminalId: Long): Call<BaseResponse<FilterCargo>>

    @POST("Saloon/GetCargoVirtualSaloonFilter")
    fun getCargoVirtualSaloonFilter(@Query("TerminalID") terminalId: Long): Call<BaseResponse<FilterCargo>>

    @POST("Report/GetDelivery")
    fun getDeliveryReport(@Query("TerminalID") terminalId: Long): Call<BaseResponse<List<DeliveryReport>>>

    @POST("LoadingPlace/SetLocation")
    fun setLocation(@Body reportSetLocationLP: ReportSetLocationLP): Call<BaseResponse<Any>>

    @POST("Saloon/GetCargoSaloonFilter")
    fun getCargoSaloonFilter(@Query("TerminalID") terminalId: Long): Call<BaseResponse<FilterCargo>>

    @POST("permit/GetLastPermit")
    fun getLastPermit(@Query("TerminalID") terminalId: Long): Call<BaseResponse<LastPermitInfo>>

    @POST("Saloon/GetCargoVirtualSaloon")
    fun getCargoVirtualSaloon(@Body pagination: PaginationCargo?): Call<BaseResponse<VirtualSaloon>>

    /**
     * Paging for saloon listings comes from the PaginationCargo body, not from query parameters.
     */
    @POST("Saloon/GetCargoSaloon")
    fun getCargoSaloon(@Body pagination: PaginationCargo): Call<BaseResponse<Saloon>>
}
