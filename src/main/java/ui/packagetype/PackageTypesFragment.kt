/*
 * Hosts the package types list; PackageTypesView gets the activity and the fragment and binds the
 * views itself.
 */
package ui.packagetype

import android.os.Bundle
import app.databinding.ShimmerListBinding3
import app.ui.BaseDataBindingFragment
import ui.packagetype.view.PackageTypesView

/** The list of package types; a row opens its package picker (fragment_package_types). */
class PackageTypesFragment : BaseDataBindingFragment<ShimmerListBinding3, PackageTypesView>() {
    override fun getLayoutId(): Int = app.R.layout.fragment_package_types

    override fun initViewModel(savedInstanceState: Bundle?) {
        viewModel = PackageTypesView(requireActivity(), this)
    }

    override fun bindBinding(binding: ShimmerListBinding3) {
        // The !! relies on initViewModel having run before the binding is bound.
        viewModel!!.bindViews(binding)
    }
}
