/*
 * Shows the insurance requests list: the base fragment inflates fragment_insurance, and a
 * VehicleInsurancePresenter built from the activity and this fragment fills it.
 */
package insurance

import android.os.Bundle
import app.R
import app.databinding3.FeedbackListBindingBase
import app.insurance.VehicleInsurancePresenter
import app.ui.BaseDataBindingFragment

/** The list of the driver's vehicle insurance requests; the presenter sets itself on the binding. */
class InsuranceFragment : BaseDataBindingFragment<FeedbackListBindingBase, VehicleInsurancePresenter>() {

    override fun getLayoutId(): Int = R.layout.fragment_insurance

    override fun initViewModel(savedInstanceState: Bundle?) {
        // With no attached activity the presenter is not created and viewModel stays null.
        viewModel = activity?.let { VehicleInsurancePresenter(it, this) }
    }
}
