package userprofile

import app.databinding.FrInsideTerminalServiceMenuBinding
import app.ui.BaseDataBindingFragment
import res.LayoutIds

/** The drawer's user profile item, also opened for a user without a vehicle; the tree holds no presenter or views for it. */
class UserProfileFragment : BaseDataBindingFragment<FrInsideTerminalServiceMenuBinding, Any>() {

    override fun getLayoutId(): Int = LayoutIds.fr_inside_terminal_service_menu

    companion object {
        @JvmStatic
        fun newInstance() = UserProfileFragment()
    }
}
