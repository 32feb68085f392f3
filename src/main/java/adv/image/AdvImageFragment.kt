/*
 * Supplies the full-size image layout and builds an AdvDetailView from the host activity and this
 * fragment.
 */
package adv.image

import android.os.Bundle
import adv.ui.AdvDetailView
import app.adv.binding.FragmentShowFullSizeIvBinding
import app.ui.BaseDataBindingFragment

/** An advert's image at full size, with its title (fragment_show_full_size_iv). */
class AdvImageFragment : BaseDataBindingFragment<FragmentShowFullSizeIvBinding, AdvDetailView>() {
    override fun getLayoutId(): Int = app.R.layout.fragment_show_full_size_iv

    override fun initViewModel(savedInstanceState: Bundle?) {
        viewModel = AdvDetailView(requireActivity(), this)
    }
}
