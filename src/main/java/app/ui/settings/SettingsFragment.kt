/*
 * Screen that inflates fr_setting and binds a SettingsPresenter built from the activity and this
 * fragment.
 */
package app.ui.settings

import android.os.Bundle
import app.databinding3.ShimmerListBinding
import app.presenter.SettingsPresenter
import app.ui.BaseDataBindingFragment

/** The settings screen (fr_setting). */
class SettingsFragment : BaseDataBindingFragment<ShimmerListBinding, SettingsPresenter>() {
    override fun getLayoutId(): Int = app.R.layout.fr_setting

    override fun initViewModel(savedInstanceState: Bundle?) {
        // requireActivity() throws if the fragment is not attached, so the presenter is never
        // built without an activity.
        viewModel = SettingsPresenter(requireActivity(), this)
    }

    override fun bindBinding(binding: ShimmerListBinding) {
        binding.setViewModel(viewModel)
    }
}
