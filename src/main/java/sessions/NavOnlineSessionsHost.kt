/*
 * A data binding fragment that inflates fr_activity_report and gives it a UserActivityScreen view
 * model.
 */
package sessions

import android.os.Bundle
import app.capp.screens.UserActivityScreen
import app.databinding.ListScreenBinding
import app.ui.BaseDataBindingFragment

/** Online sessions and login history (fr_activity_report). */
class NavOnlineSessionsHost : BaseDataBindingFragment<ListScreenBinding, UserActivityScreen>() {
    override fun getLayoutId(): Int = app.R.layout.fr_activity_report

    override fun initViewModel(savedInstanceState: Bundle?) {
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // must run only after attachment.
        viewModel = UserActivityScreen(requireActivity(), this)
    }

    companion object {
        @JvmStatic
        fun instance() = NavOnlineSessionsHost()
    }
}
