/*
 * Shows fr_permit_reports backed by a PermitReportPresenter from the activity and this fragment;
 * if there is no activity, initViewModel leaves viewModel null.
 */
package reports

import android.os.Bundle
import app.R
import app.databinding.SwipeShimmerBinding
import app.capp.screens.PermitReportPresenter
import app.ui.BaseDataBindingFragment

/** Report 2: the driver's permits. */
class ReportFragment2 : BaseDataBindingFragment<SwipeShimmerBinding, PermitReportPresenter>() {

    override fun getLayoutId(): Int = R.layout.fr_permit_reports

    override fun initViewModel(savedInstanceState: Bundle?) {
        viewModel = activity?.let { PermitReportPresenter(it, this) }
    }
}
