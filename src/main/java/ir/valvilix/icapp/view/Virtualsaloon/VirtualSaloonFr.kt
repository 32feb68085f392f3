/*
 * Inflates fr_cargoes_virtual_saloon through the base data-binding fragment, builds a
 * VirtualSaloonPresenter from the host activity and this fragment, and sets it as the binding's
 * handler.
 */
package ir.valvilix.icapp.view.Virtualsaloon

import android.os.Bundle
import app.databinding.BaseSaloonBinding
import app.ui.BaseDataBindingFragment
import res.LayoutIds
import ui.bottomsheet.VirtualSaloonPresenter

/** The virtual saloon screen, which DrawerController opens by class name. */
class VirtualSaloonFr : BaseDataBindingFragment<BaseSaloonBinding, VirtualSaloonPresenter>() {

    override fun getLayoutId(): Int = LayoutIds.fr_cargoes_virtual_saloon

    override fun initViewModel(savedInstanceState: Bundle?) {
        // With no attached activity the presenter stays null, and the binding then gets a null
        // handler.
        viewModel = activity?.let { VirtualSaloonPresenter(it, this) }
    }

    override fun bindBinding(binding: BaseSaloonBinding) {
        binding.setHandler(viewModel)
    }
}
