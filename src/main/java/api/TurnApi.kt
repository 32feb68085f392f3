/*
 * Declares turn endpoints keyed by terminal ID: getTurn and getVtsTurn both return a Turn from
 * different paths, and invalidateTurn returns an untyped response.
 */
package api

import ir.valvilix.data.model.Turn
import ir.valvilix.data.remote.api.model.response.BaseResponse
import retrofit2.Call
import retrofit2.http.POST
import retrofit2.http.Query

interface TurnApi {
    @POST("Turn/TurnInvalidate")
    fun invalidateTurn(@Query("TerminalID") terminalId: Long): Call<BaseResponse<Any>>

    @POST("Turn/GetTurn")
    fun getTurn(@Query("TerminalID") terminalId: Long): Call<BaseResponse<Turn>>

    @POST("Turn/VTS")
    fun getVtsTurn(@Query("TerminalID") terminalId: Long): Call<BaseResponse<Turn>>
}
