/*
 * Shows the shared fr_inside_terminal_service_menu layout with no model: the model type is Any and
 * no initViewModel is given.
 */
package profile

import app.databinding.FrInsideTerminalServiceMenuBinding
import app.ui.BaseDataBindingFragment
import res.LayoutIds

/** The profile screen that MainActivity pops on back; the tree holds no presenter or views for it. */
class ProfileFragment : BaseDataBindingFragment<FrInsideTerminalServiceMenuBinding, Any>() {

    override fun getLayoutId(): Int = LayoutIds.fr_inside_terminal_service_menu

}
