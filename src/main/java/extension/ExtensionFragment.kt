/*
 * Inflates fr_inside_terminal_service_menu and creates a new ExtensionSheetViewModel in
 * initViewModel; that model's sheet behaviour stays null until its bind gets a binding.
 */
package extension

import app.databinding.FrInsideTerminalServiceMenuBinding
import app.ui.BaseDataBindingFragment
import extensionvm.ExtensionSheetViewModel
import res.LayoutIds

/** The extension sheet that MainActivity closes on back and removes when home comes back on top. */
class ExtensionFragment : BaseDataBindingFragment<FrInsideTerminalServiceMenuBinding, ExtensionSheetViewModel>() {

    override fun getLayoutId(): Int = LayoutIds.fr_inside_terminal_service_menu

    override fun initViewModel(savedInstanceState: android.os.Bundle?) {
        viewModel = ExtensionSheetViewModel()
    }
}
