/*
 * Shows the shared fr_inside_terminal_service_menu layout, backed by a SaloonSheetViewModel made
 * with no arguments, so the model does not depend on the activity or on this fragment.
 */
package packagesheet

import app.databinding.FrInsideTerminalServiceMenuBinding
import app.ui.BaseDataBindingFragment
import saloon.SaloonSheetViewModel
import res.LayoutIds

/** The package sheet that MainActivity closes on back and removes when home comes back on top. */
class PackageSheetFragment : BaseDataBindingFragment<FrInsideTerminalServiceMenuBinding, SaloonSheetViewModel>() {

    override fun getLayoutId(): Int = LayoutIds.fr_inside_terminal_service_menu

    override fun initViewModel(savedInstanceState: android.os.Bundle?) {
        viewModel = SaloonSheetViewModel()
    }
}
