/*
 * Shows fr_reports_turn with a TurnReportPresenter built from the host activity and this fragment;
 * with no activity attached, viewModel stays null.
 */
package reports

import android.os.Bundle
import app.R
import app.databinding.ShimmerListBinding5
import app.capp.screens.TurnReportPresenter
import app.ui.BaseDataBindingFragment

/** Report 1: the driver's turns. */
class ReportFragment1 : BaseDataBindingFragment<ShimmerListBinding5, TurnReportPresenter>() {

    override fun getLayoutId(): Int = R.layout.fr_reports_turn

    override fun initViewModel(savedInstanceState: Bundle?) {
        viewModel = activity?.let { TurnReportPresenter(it, this) }
    }
}
