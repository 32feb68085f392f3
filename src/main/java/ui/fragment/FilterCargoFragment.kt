package ui.fragment

import android.os.Bundle
import app.databinding.FilterCargoBinding
import app.ui.BaseDataBindingFragment
import ir.valvilix.icapp.viewModel.FilterCargoVM
import res.LayoutIds

/**
 * The cargo filter sheet's page, opened by the saloon and the virtual permit with their filter
 * options in the arguments; FilterCargoVM gets the binding through its bind hook.
 */
internal class FilterCargoFragment : BaseDataBindingFragment<FilterCargoBinding, FilterCargoVM>() {

    override fun getLayoutId(): Int = LayoutIds.fr_filter_cargo

    override fun initViewModel(savedInstanceState: Bundle?) {
        viewModel = activity?.let { FilterCargoVM(it, arguments, this) }
    }

    override fun bindBinding(binding: FilterCargoBinding) {
        binding.setViewModel(viewModel)
    }
}
