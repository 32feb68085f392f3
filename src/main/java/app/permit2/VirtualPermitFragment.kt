/*
 * Hosts the virtual permit list in a floating-list layout with a VpsPermitFragment presenter.
 * Nothing is bound to the layout.
 */
package app.permit2

import android.os.Bundle
import app.databinding.FloatingListBinding
import zb.VpsPermitFragment
import app.res.LayoutIds
import app.ui.BaseDataBindingFragment

class VirtualPermitFragment :
    BaseDataBindingFragment<FloatingListBinding, VpsPermitFragment>() {
    private var title: String? = ""
    override fun getLayoutId(): Int = LayoutIds.floatingList

    override fun bindViewBinding(binding: FloatingListBinding) {}

    override fun initPresenter(savedInstanceState: Bundle?) {
        viewModel = activity?.let { VpsPermitFragment(it, this) }
    }

    override fun onResume() {
        super.onResume()
        // Resets the presenter's bottom sheet on every resume. This is skipped when no activity
        // gave a presenter.
        viewModel?.resetBottomSheet()
    }

    fun setTitle(title: String?) {
        this.title = title
    }

    override fun getTitle(): String {
        // The title starts as an empty string, so the fallback text appears only after
        // setTitle(null).
        return title ?: "مجوز مجازی"
    }
}
