/*
 * A screen made of its layout alone, with no view model (Any); its companion keeps the constant
 * that the drawer knows it by.
 */
package ui.fragment

import app.databinding.FrInsideTerminalServiceMenuBinding
import app.ui.BaseDataBindingFragment
import res.LayoutIds

/** The inside-terminal service menu (fr_inside_terminal_service_menu); MainActivity shows the full toolbar while it is on top. */
class InsideTerminalServiceFragment : BaseDataBindingFragment<FrInsideTerminalServiceMenuBinding, Any>() {

    override fun getLayoutId(): Int = LayoutIds.fr_inside_terminal_service_menu


    companion object {
        /** The drawer menu id of this screen, which sign-in picks for a driver with a vehicle. */
        const val MENU_ID = 0
    }
}
