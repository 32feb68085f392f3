/*
 * Hosts the filter sheet's layout. It hands its view model the binding and, once the view exists,
 * the behavior of the sheet it sits in.
 */
package ui.fragment

import android.os.Bundle
import android.view.View
import app.databinding.FilterCargoBinding
import app.ui.BaseDataBindingFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ir.valvilix.icapp.viewModel.FilterCargoVM
import res.LayoutIds

/**
 * The cargo filter sheet's page, opened by the saloon and the virtual permit with their filter
 * options in the arguments; FilterCargoVM gets the binding through its bind hook.
 */
internal class FilterCargoFragment : BaseDataBindingFragment<FilterCargoBinding, FilterCargoVM>() {

    override fun getLayoutId(): Int = LayoutIds.fr_filter_cargo

    override fun initViewModel(savedInstanceState: Bundle?) {
        // With no activity the view model stays null, so the safe calls below skip it and the
        // binding gets null.
        viewModel = activity?.let { FilterCargoVM(it, arguments, this) }
    }

    override fun bindBinding(binding: FilterCargoBinding) {
        binding.setViewModel(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The parent must carry a BottomSheetBehavior in its layout params, or
        // BottomSheetBehavior.from throws.
        super.onViewCreated(view, savedInstanceState)
        // The page sits in the host's sheet container, which FilterCargoVM hides after a search or a reset.
        viewModel?.bottomSheetBehavior = BottomSheetBehavior.from(view.parent as View)
    }
}
