package home

import app.databinding.FrInsideTerminalServiceMenuBinding
import app.ui.BaseDataBindingFragment
import res.LayoutIds

/** The main screen of a signed-in driver with a vehicle (MainActivity's home); the tree holds no presenter or views for it. */
class HomeFragment : BaseDataBindingFragment<FrInsideTerminalServiceMenuBinding, Any>() {

    override fun getLayoutId(): Int = LayoutIds.fr_inside_terminal_service_menu

}
