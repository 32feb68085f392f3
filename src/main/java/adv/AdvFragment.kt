/*
 * Supplies the adverts-list layout, builds an AdvFabPresenter from the host activity and this
 * fragment, and registers its permission launcher at once.
 */
package adv

import android.os.Bundle
import adv.ui.AdvFabPresenter
import app.adv.binding.ListScreenBinding
import app.ui.BaseDataBindingFragment

/** The adverts list with search, filter and paging (fr_adv). */
class AdvFragment : BaseDataBindingFragment<ListScreenBinding, AdvFabPresenter>() {
    override fun getLayoutId(): Int = app.R.layout.fr_adv

    override fun initViewModel(savedInstanceState: Bundle?) {
        viewModel = AdvFabPresenter(requireActivity(), this)
        viewModel!!.registerPermissionLauncher()
    }
}
