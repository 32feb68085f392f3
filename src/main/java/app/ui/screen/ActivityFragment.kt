/*
 * A fragment that shows the last-permit layout under its title string, backed by a
 * LastPermitPresenter created once the binding exists.
 */
package app.ui.screen

import android.os.Bundle
import app.databinding.LastPermitBinding
import app.permit.LastPermitPresenter
import app.ui.BaseDataBindingFragment
import res.LayoutIds
import res.StringRes2

class ActivityFragment : BaseDataBindingFragment<LastPermitBinding, LastPermitPresenter>() {
    override fun onBindingCreated(mDataBinding: LastPermitBinding) {
        // activity?.let leaves viewModel null when the fragment has no activity at that moment.
        viewModel = activity?.let { LastPermitPresenter(it, this) }
    }

    override fun getLayoutId(): Int = LayoutIds.lastPermit
    override fun getTitle(): String = this.getString(StringRes2.lastPermitTitle)
    override fun initView(view: Bundle?) = Unit
}
