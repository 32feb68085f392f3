/*
 * Hosts the cargo list screen backed by CargoListViewModel and ties the view model's countdown to
 * the fragment lifecycle. When binding, it checks whether the activity's intent marks a launch
 * from a notification that carries a cargo id, and if so passes that id to the view model as
 * pending. The countdown pauses on pause and when the view is destroyed, and resumes on resume. A
 * title can be set from outside, otherwise a fixed default is shown.
 */
package cargo.ui

import android.os.Bundle
import app.databinding.FabMenuBinding as FragmentSaloonCargoesBinding
import ids.LayoutIds
import ids.StringRes2
import app.ui.BaseDataBindingFragment
import viewmodel.CargoListViewModel

class CargoListFragment : BaseDataBindingFragment<FragmentSaloonCargoesBinding, CargoListViewModel>() {

    private var title: String? = null

    override fun initViewModel(bundle: Bundle?) {
        viewModel = activity?.let { CargoListViewModel(it, this) }
    }

    override fun bindBinding(binding: FragmentSaloonCargoesBinding) {
        binding.presenter = getViewModel()
        // All three checks must pass: the notification flag must be present and true, and a cargo
        // id extra must exist.
        if (activity?.intent?.hasExtra(getString(StringRes2.EXTRA_FROM_NOTIF)) == true &&
            activity?.intent?.extras?.getBoolean(getString(StringRes2.EXTRA_FROM_NOTIF)) == true &&
            activity?.intent?.hasExtra(getString(StringRes2.EXTRA_CARGO_ID)) == true
        ) {
            activity?.intent?.extras?.let {
                // The id's presence was checked above, so getInt does not fall back to its default
                // of 0.
                val id = it.getInt(getString(StringRes2.EXTRA_CARGO_ID))
                getViewModel().setPendingTerminalId(id)
            }
        }
    }

    override fun getLayoutId() = LayoutIds.CARGO_LIST

    override fun onPause() {
        super.onPause()
        viewModel?.pauseCountdown()
    }

    override fun onResume() {
        super.onResume()
        viewModel?.resume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel?.let {
            // The countdown is paused before onUnbind, so it stops even when onPause did not run
            // first.
            it.pauseCountdown()
            it.onUnbind()
        }
    }

    override fun getTitle(): String {
        // Used when setTitleText was never called or was given null.
        return title ?: "سالن اعلان بار"
    }

    fun setTitleText(title: String?) {
        this.title = title
    }

    companion object {
        const val DEFAULT_ID = 0
    }
}
