/*
 * Shows virtual permit details in the permit layout, backed by a VirtualPermitCountdownPresenter.
 * The presenter is created only when an activity is attached and is then bound to the layout as
 * its viewModel. The title comes from a string resource.
 */
package app.permit2

import android.os.Bundle
import app.databinding.PermitBinding
import zb.VirtualPermitCountdownPresenter
import app.res.LayoutIds
import app.res.StringRes2
import app.ui.BaseDataBindingFragment

class VirtualPermitInfoFragment :
    BaseDataBindingFragment<PermitBinding, VirtualPermitCountdownPresenter>() {

    override fun getLayoutId(): Int = LayoutIds.permit

    override fun bindViewBinding(fragmentVirtualPermitBinding: PermitBinding) {
        fragmentVirtualPermitBinding.viewModel = viewModel
    }

    override fun initPresenter(savedInstanceState: Bundle?) {
        viewModel = activity?.let { VirtualPermitCountdownPresenter(it, this) }
    }

    override fun getTitle(): String = getString(StringRes2.virtualPermitTitle)

}
