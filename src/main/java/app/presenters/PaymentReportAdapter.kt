/*
 * Fills each row's data binding with the payment report at that position, and uses the same
 * payment report item layout for every position.
 */
package app.presenters

import android.content.Context
import app.databinding.PaymentReportBinding
import base.BaseBindingAdapter
import ir.valvilix.data.model.PaymentReport
import res.LayoutIds

class PaymentReportAdapter(context2: Context, lists: List<PaymentReport>) :
        BaseBindingAdapter<PaymentReport, PaymentReportBinding>(context2, lists) {

    override fun bindItem(itemPaymentReportBinding: PaymentReportBinding, position: Int) {
        itemPaymentReportBinding.paymentReport = getItem(position)
    }

    override fun getLayoutId(position: Int) = LayoutIds.item_payment_report
}
