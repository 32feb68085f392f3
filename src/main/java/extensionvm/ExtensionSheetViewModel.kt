/*
 * bind stores the floating-menu binding and takes the sheet behaviour from its root; both getters
 * return null until bind runs, and a later bind replaces both.
 */
package extensionvm

import app.databinding.FabMenuBinding
import app.ui.BindingPresenter
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * The sheet's view model as MainActivity reads it on back: the sheet's behaviour and the binding
 * that holds its floating menu.
 */
class ExtensionSheetViewModel : BindingPresenter<FabMenuBinding> {
    private var binding: FabMenuBinding? = null
    private var sheetBehavior: BottomSheetBehavior<*>? = null

    fun getBinding(): FabMenuBinding? = binding

    fun getSheetBehavior(): BottomSheetBehavior<*>? = sheetBehavior

    override fun bind(binding: FabMenuBinding) {
        this.binding = binding
        // BottomSheetBehavior.from throws IllegalArgumentException unless the root is a
        // CoordinatorLayout child with a BottomSheetBehavior.
        sheetBehavior = BottomSheetBehavior.from(binding.root)
    }
}
