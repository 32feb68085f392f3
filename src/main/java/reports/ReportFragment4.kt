/*
 * Shows fragment_delivery_report backed by a DeliveryReportScreen from the host activity and this
 * fragment; with no activity, initViewModel assigns null to viewModel.
 */
package reports

import android.os.Bundle
import app.R
import app.databinding.ShimmerListBinding7
import app.capp.screens.DeliveryReportScreen
import app.ui.BaseDataBindingFragment

/** Report 4: deliveries to receivers. */
class ReportFragment4 : BaseDataBindingFragment<ShimmerListBinding7, DeliveryReportScreen>() {

    override fun getLayoutId(): Int = R.layout.fragment_delivery_report

    override fun initViewModel(savedInstanceState: Bundle?) {
        viewModel = activity?.let { DeliveryReportScreen(it, this) }
    }
}
