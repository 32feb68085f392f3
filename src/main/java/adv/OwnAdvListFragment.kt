/*
 * Supplies the own-adverts layout and builds an OwnAdvListView from the host activity and this
 * fragment.
 */
package adv

import android.os.Bundle
import adv.ui.OwnAdvListView
import app.adv.binding.AdvListBinding2
import app.ui.BaseDataBindingFragment

/** The driver's own adverts (fr_own_adv). */
class OwnAdvListFragment : BaseDataBindingFragment<AdvListBinding2, OwnAdvListView>() {
    override fun getLayoutId(): Int = app.R.layout.fr_own_adv

    override fun initViewModel(savedInstanceState: Bundle?) {
        viewModel = OwnAdvListView(requireActivity(), this)
    }
}
