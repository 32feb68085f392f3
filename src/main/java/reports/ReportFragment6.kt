/*
 * Shows fr_report_driver_type with a DriverTypeReportPresenter built from the host activity and
 * this fragment; when no activity is attached, viewModel stays null.
 */
package reports

import android.os.Bundle
import app.R
import app.databinding.ShimmerListBinding2
import app.capp.screens.DriverTypeReportPresenter
import app.ui.BaseDataBindingFragment

/** Report 6: driver-type change requests, page by page. */
class ReportFragment6 : BaseDataBindingFragment<ShimmerListBinding2, DriverTypeReportPresenter>() {

    override fun getLayoutId(): Int = R.layout.fr_report_driver_type

    override fun initViewModel(savedInstanceState: Bundle?) {
        viewModel = activity?.let { DriverTypeReportPresenter(it, this) }
    }
}
