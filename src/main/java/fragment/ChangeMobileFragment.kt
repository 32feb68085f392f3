/*
 * Shows fr_change_mobile_number with a ChangeMobilePresenter built from the host activity and this
 * fragment, and hands that presenter to the layout as its view model.
 */
package fragment

import android.os.Bundle
import app.account.change.ChangeMobilePresenter
import app.binding2.ChangeMobileBinding
import app.ui.BaseDataBindingFragment

/** The change-mobile screen (fr_change_mobile_number). */
class ChangeMobileFragment : BaseDataBindingFragment<ChangeMobileBinding, ChangeMobilePresenter>() {
    override fun getLayoutId(): Int = app.R.layout.fr_change_mobile_number

    override fun initViewModel(savedInstanceState: Bundle?) {
        // requireActivity throws IllegalStateException when no activity is attached.
        viewModel = ChangeMobilePresenter(requireActivity(), this)
    }

    override fun bindBinding(binding: ChangeMobileBinding) {
        binding.setViewModel(viewModel)
    }
}
