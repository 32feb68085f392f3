/*
 * Shows the shared fr_inside_terminal_service_menu layout with no model: the model type is Any and
 * this class never sets one.
 */
package menu

import app.databinding.FrInsideTerminalServiceMenuBinding
import app.ui.BaseDataBindingFragment
import res.LayoutIds

/** The drawer's product info item; the tree holds no presenter or views for it. */
class ProductInfoFragment : BaseDataBindingFragment<FrInsideTerminalServiceMenuBinding, Any>() {

    override fun getLayoutId(): Int = LayoutIds.fr_inside_terminal_service_menu

    companion object {
        @JvmStatic
        fun newInstance() = ProductInfoFragment()
    }
}
