package ui.fragment

import app.databinding.FrInsideTerminalServiceMenuBinding
import app.ui.BaseDataBindingFragment
import res.LayoutIds

/** The inside-terminal service menu (fr_inside_terminal_service_menu); MainActivity shows the full toolbar while it is on top. */
class InsideTerminalServiceFragment : BaseDataBindingFragment<FrInsideTerminalServiceMenuBinding, Any>() {

    override fun getLayoutId(): Int = LayoutIds.fr_inside_terminal_service_menu

}
