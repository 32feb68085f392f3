/*
 * Supplies only its layout id to BaseDataBindingFragment; the presenter type argument is Any, so
 * nothing here ties a presenter to the layout.
 */
package tabs

import app.databinding.FrInsideTerminalServiceMenuBinding
import app.ui.BaseDataBindingFragment
import res.LayoutIds

/** A tab page that MainActivity removes when home comes back on top; the tree holds no presenter or views for it. */
class TabChildFragment : BaseDataBindingFragment<FrInsideTerminalServiceMenuBinding, Any>() {

    override fun getLayoutId(): Int = LayoutIds.fr_inside_terminal_service_menu

}
