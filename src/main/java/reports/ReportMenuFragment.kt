/*
 * Shows fragment_reports_menu with a ReportMenuPresenter built from the host activity and this
 * fragment; the let skips construction and leaves viewModel null when there is no activity.
 */
package reports

import android.os.Bundle
import app.R
import app.databinding.RecyclerListBinding3
import app.capp.screens.ReportMenuPresenter
import app.ui.BaseDataBindingFragment

/** The reports menu: six reports and the bill of lading. */
class ReportMenuFragment : BaseDataBindingFragment<RecyclerListBinding3, ReportMenuPresenter>() {

    override fun getLayoutId(): Int = R.layout.fragment_reports_menu

    override fun initViewModel(savedInstanceState: Bundle?) {
        viewModel = activity?.let { ReportMenuPresenter(it, this) }
    }
}
