package extensionvm

import app.databinding.SaloonListBinding
import app.ui.BindingPresenter
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * The sheet's view model as MainActivity reads it on back: the sheet's behaviour and the binding
 * that holds its floating menu.
 */
class ExtensionSheetViewModel : BindingPresenter<SaloonListBinding> {
    private var binding: SaloonListBinding? = null
    private var sheetBehavior: BottomSheetBehavior<*>? = null

    fun getBinding(): SaloonListBinding? = binding

    fun getSheetBehavior(): BottomSheetBehavior<*>? = sheetBehavior

    override fun bind(binding: SaloonListBinding) {
        this.binding = binding
        sheetBehavior = BottomSheetBehavior.from(binding.root)
    }
}
