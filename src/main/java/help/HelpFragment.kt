/*
 * Reuses the extension sheet's layout, fr_inside_terminal_service_menu, and overrides only
 * getLayoutId.
 */
package help

import app.databinding.FrInsideTerminalServiceMenuBinding
import app.ui.BaseDataBindingFragment
import res.LayoutIds

/** The help screen; MainActivity ignores back while it is on top. The tree holds no presenter or views for it. */
class HelpFragment : BaseDataBindingFragment<FrInsideTerminalServiceMenuBinding, Any>() {

    override fun getLayoutId(): Int = LayoutIds.fr_inside_terminal_service_menu

}
