/*
 * Shows fragment_more_services with an app.presenter.ListViewModel built over this fragment alone;
 * it does not depend on the activity, so unlike the screens built with activity?.let, its model is
 * never null.
 */
package menu

import android.os.Bundle
import app.R
import app.databinding3.ShimmerListBinding2
import app.presenter.ListViewModel
import app.ui.BaseDataBindingFragment

/** More services (drawer slot 8); ListViewModel loads the services and opens each one. */
class MoreServiceFragment : BaseDataBindingFragment<ShimmerListBinding2, ListViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_more_services

    override fun initViewModel(savedInstanceState: Bundle?) {
        viewModel = ListViewModel(this)
    }

    companion object {
        @JvmStatic
        fun newInstance() = MoreServiceFragment()
    }
}
