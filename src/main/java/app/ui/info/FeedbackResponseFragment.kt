/*
 * List screen that inflates fr_feedback_response with a FeedbackPresenter built from this fragment
 * and its activity.
 */
package app.ui.info

import android.os.Bundle
import app.R
import app.databinding3.FeedbackListFragmentBinding
import app.presenter.FeedbackPresenter
import app.ui.BaseDataBindingFragment

/** The answers to the driver's feedback, newest first; FeedbackPresenter loads and refreshes them. */
class FeedbackResponseFragment : BaseDataBindingFragment<FeedbackListFragmentBinding, FeedbackPresenter>() {

    override fun getLayoutId(): Int = R.layout.fr_feedback_response

    override fun initViewModel(savedInstanceState: Bundle?) {
        // The fragment comes before the activity here; with no activity, viewModel stays null.
        viewModel = activity?.let { FeedbackPresenter(this, it) }
    }

    companion object {
        /**
         * create() returns a new instance with no arguments.
         */
        @JvmStatic
        fun create() = FeedbackResponseFragment()
    }
}
