/*
 * Declares report, calculator, invoice and link endpoints. Most take a terminal ID query
 * parameter, while payment reports and calculator values take a request body and getDriverType
 * pages by index.
 */
package api

import ir.valvilix.data.model.BlladingReport
import ir.valvilix.data.model.Calculator
import ir.valvilix.data.model.CalculatorValue
import ir.valvilix.data.model.GetCalculatorValue
import ir.valvilix.data.model.GetPaymentReqReport
import ir.valvilix.data.model.OpenInvoices
import ir.valvilix.data.model.PaymentReports
import ir.valvilix.data.model.ReqDriverTypeReport
import ir.valvilix.data.remote.api.model.response.BaseResponse
import ir.valvilix.icapp.model.BalanceReport
import ir.valvilix.icapp.model.PermitReport
import ir.valvilix.icapp.model.TurnReport
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface ReportApi {
    @POST("Report/GetDriverPermit")
    fun getDriverPermits(@Query("TerminalID") terminalId: Long): Call<BaseResponse<List<PermitReport>>>

    /**
     * Takes no terminal ID, unlike most reports here.
     */
    @POST("Report/GetBllOfLading")
    fun getBillOfLading(): Call<BaseResponse<BlladingReport>>

    @POST("Calculations/GetValueType")
    fun getCalculatorValue(@Body valueRequest: GetCalculatorValue): Call<BaseResponse<CalculatorValue>>

    /**
     * The page index goes in the pageIndex query parameter, and no terminal ID is sent for this
     * report.
     */
    @POST("Report/GetDriverType")
    fun getDriverType(@Query("pageIndex") pageIndex: Long): Call<BaseResponse<ReqDriverTypeReport>>

    @POST("Report/GetDriverTurn")
    fun getDriverTurns(@Query("TerminalID") terminalId: Long): Call<BaseResponse<List<TurnReport>>>

    @POST("Report/GetPayment")
    fun getPaymentReport(@Body request: GetPaymentReqReport): Call<BaseResponse<PaymentReports>>

    /**
     * Takes no parameters and returns the link as a plain String payload inside BaseResponse.
     */
    @POST("DTAP/GetLink")
    fun getDtapLink(): Call<BaseResponse<String>>

    /**
     * Query names are sent exactly as written, so this endpoint and getOpenInvoices send
     * TerminalId while the others send TerminalID.
     */
    @POST("Calculations/GetList")
    fun getCalculatorList(@Query("TerminalId") terminalId: Long): Call<BaseResponse<List<Calculator>>>

    @POST("Invoice/GetInvoice")
    fun getOpenInvoices(@Query("TerminalId") terminalId: Long): Call<BaseResponse<List<OpenInvoices>>>

    @POST("Report/GetDriverCredit")
    fun getDriverCredit(@Query("TerminalID") terminalId: Long): Call<BaseResponse<BalanceReport>>
}
