/*
 * Runs two independent server calls, each once, through a new RequestExecutor on the caller's
 * scope. payInvoice sends the invoice to PackageRequests.api.pay and, on success, leaves the app
 * for the page it returns. requestDiscount sends a discount code and passes the returned Discount
 * to onDiscount, or on failure shows the server's message in the given view. No state is kept
 * between calls.
 */
package app.payment.flow

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import app.api.PackageRequests
import app.http.ServiceLocator
import app.payment.method.PaymentMethod
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ir.valvilix.data.remote.api.model.response.BaseResponse
import ir.valvilix.data.remote.api.model.response.RequestExecutor
import ir.valvilix.payment.model.view.Invoice
import ir.valvilix.payment.web.api.model.request.DiscountCode
import ir.valvilix.payment.web.api.response.Discount
import ir.valvilix.payment.web.api.response.Order
import ir.valvilix.resources.view.util.BottomSheetAlertDialog
import ir.valvilix.resources.view.util.DialogUtils
import kotlinx.coroutines.CoroutineScope
import request.RequestCallback

/**
 * Pays an invoice: asks the server for a pay order and opens its gateway page in the browser.
 * The gateway is the server's billing stand-in, so the invoice stays unpaid until the server marks
 * it paid; nothing here settles it.
 */
class PaymentHelper {

    fun payInvoice(
        fragment: Fragment,
        dialog: BottomSheetAlertDialog,
        invoice: Invoice,
        onResult: (String) -> Unit,
        behavior: BottomSheetBehavior<*>?,
        paymentKind: Long?,
        paymentType: Int,
        method: Int,
        scope: CoroutineScope
    ) {
        RequestExecutor<BaseResponse<Order>>(fragment.activity, scope)
            .addListener(object : RequestCallback<BaseResponse<Order>> {
                override fun onSuccess(response: BaseResponse<Order>?) {
                    // The order's url is resolved against the shared Retrofit base address, so a
                    // relative path from the server becomes a full address on that host, while an
                    // absolute address is kept unchanged.
                    val url = ServiceLocator.mockAndroidComponent.retrofit.baseUrl().resolve(response!!.result.url).toString()
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    // Only when method equals PaymentMethod.Chrome.value(), which is 1, is the
                    // intent limited to that browser's package; 0 or any other number lets the
                    // system choose.
                    if (method == PaymentMethod.Chrome.value()) intent.setPackage("com.android.chrome")
                    // The dialog and the sheet close before the browser starts, so they are gone
                    // when the user comes back; with a null behavior only the dialog closes.
                    dialog.dismiss()
                    behavior?.state = BottomSheetBehavior.STATE_HIDDEN
                    fragment.startActivity(intent)
                    // onResult runs last and gets the resolved address, not the server's raw url.
                    onResult(url)
                }
            })
            .addRequest(PackageRequests.api.pay(invoice))
            .executeWithOriginalResponse()
    }

    fun requestDiscount(
        activity: Activity,
        view: View,
        discountCode: DiscountCode,
        scope: CoroutineScope,
        onDiscount: (Discount) -> Unit
    ) {
        RequestExecutor<BaseResponse<Discount>>(activity, scope)
            .addListener(object : RequestCallback<BaseResponse<Discount>> {
                override fun onSuccess(response: BaseResponse<Discount>?) {
                    onDiscount(response!!.result)
                }

                // response may be null here, in which case a null message is passed to
                // showErrorInView.
                override fun onFailure(response: BaseResponse<Discount>?) {
                    DialogUtils.showErrorInView(activity, view, response?.message)
                }
            })
            .addRequest(PackageRequests.api.applyDiscount(discountCode))
            .executeWithOriginalResponse()
    }
}
