/*
 * A dialog that hosts the notifications list. It builds a bare FrameLayout with the
 * fragmentContainer id, then places a NotifsFragment in it through its child fragment manager and
 * hands over its own arguments. NotifsFragment inflates fr_notifications, creates a
 * NotifsPresenter from the activity and routes the floating menu's button to the clear dialog.
 */
package invoice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import app.R
import app.databinding3.FrNotificationsBinding
import app.presenter.NotifsPresenter
import app.ui.BaseDataBindingFragment

/** The notifications dialog that MainActivity opens: it holds the notifications list. */
class NotifsModel : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = R.id.fragmentContainer }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs only on first creation; after a restore the fragment manager brings the child back
        // itself, and replacing it again would drop its state.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, NotifsFragment().apply { arguments = this@NotifsModel.arguments })
                .commitNow()
        }
    }
}

/** The notifications list inside NotifsModel; NotifsPresenter fills it and opens what a row names. */
class NotifsFragment : BaseDataBindingFragment<FrNotificationsBinding, NotifsPresenter>() {

    override fun getLayoutId(): Int = R.layout.fr_notifications

    override fun initViewModel(savedInstanceState: Bundle?) {
        viewModel = activity?.let { NotifsPresenter(it, this) }
    }

    override fun bindLayout(binding: FrNotificationsBinding) {
        // The menu button opens the clear dialog; if the presenter is null, the click does
        // nothing.
        binding.floatingMenu.setOnMenuButtonClickListener { viewModel?.showClearDialog() }
    }
}
