/*
 * The insurance request form screen: it inflates fragment_insurance_request and, unlike the other
 * fragments here, builds its presenter in onCreate rather than in initViewModel.
 */
package insurancedetails

import android.os.Bundle
import app.R
import app.databinding3.ItemDetailBindingBase
import app.ui.BaseDataBindingFragment
import ir.valvilix.viewModel.insurance.InsuranceRequestViewModel

/** The insurance request form; the presenter sets itself on the binding. */
class NotifsModel : BaseDataBindingFragment<ItemDetailBindingBase, InsuranceRequestViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_insurance_request

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The photo and permission launchers must be registered before the screen starts.
        viewModel = activity?.let { InsuranceRequestViewModel(it, this) }
        // initial() runs right after the presenter is made, once on each onCreate; when activity
        // is null, both steps are skipped.
        viewModel?.initial()
    }
}
