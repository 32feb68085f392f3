/*
 * Supplies the add-advert layout, builds an AddAdvPresenter from the host activity and this
 * fragment, and registers the presenter's launchers straight away.
 */
package adv

import android.os.Bundle
import adv.ui.AddAdvPresenter
import app.adv.binding.AdvEditBinding
import app.ui.BaseDataBindingFragment

/** Creating or editing an advert, with its photo and location (fr_add_new_adv). */
class AdvCreateFragment : BaseDataBindingFragment<AdvEditBinding, AddAdvPresenter>() {
    override fun getLayoutId(): Int = app.R.layout.fr_add_new_adv

    override fun initViewModel(savedInstanceState: Bundle?) {
        viewModel = AddAdvPresenter(requireActivity(), this)
        // This runs in initViewModel, straight after the presenter is built. The !! throws only if
        // viewModel is null at this point.
        viewModel!!.registerLaunchers()
    }
}
