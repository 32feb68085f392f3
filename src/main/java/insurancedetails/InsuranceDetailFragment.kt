/*
 * Shows one insurance answer from fragment_insurance_response. An InsuranceDocumentPresenter,
 * created from the host activity and this fragment, carries the confirm, reject and download
 * actions.
 */
package insurancedetails

import android.os.Bundle
import app.R
import app.databinding3.InsuranceDetailsBinding
import app.insurance.InsuranceDocumentPresenter
import app.ui.BaseDataBindingFragment

/** One insurance request's answer: confirm, reject or download the policy; the presenter sets itself on the binding. */
class InsuranceDetailFragment : BaseDataBindingFragment<InsuranceDetailsBinding, InsuranceDocumentPresenter>() {

    override fun getLayoutId(): Int = R.layout.fragment_insurance_response

    override fun initViewModel(savedInstanceState: Bundle?) {
        // No presenter is made while the fragment has no activity.
        viewModel = activity?.let { InsuranceDocumentPresenter(it, this) }
    }
}
