/*
 * Declares the payment endpoints as Retrofit POST calls and exposes two of them through
 * PackageRequests. PackageRequests returns each Call unexecuted, so the caller must enqueue or
 * execute it.
 */
package app.api

import app.http.ServiceLocator
import ir.valvilix.data.remote.api.model.response.BaseResponse
import ir.valvilix.payment.model.view.Invoice
import ir.valvilix.payment.web.api.model.request.DiscountCode
import ir.valvilix.payment.web.api.model.request.SelectedPackage
import ir.valvilix.payment.web.api.response.Discount
import ir.valvilix.payment.web.api.response.Order
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/** The payment Retrofit service: a package's invoice, the free package, a discount code and the pay order. */
interface PaymentApi {
    @POST("Payment/GetInvoice")
    fun getInvoice(@Body body: SelectedPackage): Call<BaseResponse<Invoice>>

    @POST("Payment/FreePackage")
    fun freePackage(): Call<BaseResponse<Invoice>>

    @POST("Payment/ApplyDiscount")
    fun applyDiscount(@Body body: DiscountCode): Call<BaseResponse<Discount>>

    /** The server reads the invoice's InvoiceID. */
    @POST("Payment/Pay")
    fun pay(@Body body: Invoice): Call<BaseResponse<Order>>
}

/** Builds the payment calls from the shared Retrofit instance, as ApiRequests does. */
object PackageRequests {
    /**
     * Each read calls retrofit.create again, so every request builds its service proxy anew from
     * the shared Retrofit instance.
     */
    val api: PaymentApi
        get() = ServiceLocator.mockAndroidComponent.retrofit.create(PaymentApi::class.java)

    fun freePackage() = api.freePackage()

    /**
     * Despite the name, it calls getInvoice and returns the invoice Call for the chosen package.
     */
    fun paidPackage(selectedPackage: SelectedPackage) = api.getInvoice(selectedPackage)
}
