/*
 * Shows fr_reports_payment with a PaymentReportsPresenter made from the host activity and this
 * fragment; when there is no activity, viewModel is left null.
 */
package reports

import android.os.Bundle
import app.R
import app.databinding.ShimmerListBinding8
import app.capp.screens.PaymentReportsPresenter
import app.ui.BaseDataBindingFragment

/** Report 3: payments, page by page. */
class ReportFragment3 : BaseDataBindingFragment<ShimmerListBinding8, PaymentReportsPresenter>() {

    override fun getLayoutId(): Int = R.layout.fr_reports_payment

    override fun initViewModel(savedInstanceState: Bundle?) {
        viewModel = activity?.let { PaymentReportsPresenter(it, this) }
    }
}
