/*
 * Plugs the cargo sheet into BaseDataBindingBottomSheetDialog. It names the layout, builds
 * VirtualSaloonCargoDetailVM from this dialog and the adapter, and gives the binding both the
 * model and the model's cargo.
 */
package app.dialog

import android.os.Bundle
import app.databinding.SaloonCargoBinding
import app.presenters.VirtualSaloonAdapter
import app.ui.BaseDataBindingBottomSheetDialog
import ir.valvilix.data.local.db.to.Cargo
import res.LayoutIds
import ui.bottomsheet.VirtualSaloonCargoDetailVM

/** The virtual saloon's cargo detail sheet, which VirtualSaloonAdapter opens for a tapped cargo. */
class CargoDetailDialog(private val adapter: VirtualSaloonAdapter<Cargo>) :
    BaseDataBindingBottomSheetDialog<SaloonCargoBinding, VirtualSaloonCargoDetailVM>() {

    override fun getLayoutId(): Int = LayoutIds.btm_cargo_detail_virtual_saloon

    override fun initViewModel(savedInstanceState: Bundle?) {
        viewModel = VirtualSaloonCargoDetailVM(this, adapter)
    }

    override fun bindBinding(binding: SaloonCargoBinding) {
        binding.setViewModel(viewModel)
        // viewModel is read with ?., so if it has not been created yet both binding variables are
        // set to null.
        binding.setCargo(viewModel?.cargo)
    }
}
