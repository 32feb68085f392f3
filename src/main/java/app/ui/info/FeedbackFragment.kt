/*
 * Form screen that inflates fr_feedback, builds FeedbackPresenter2 from the activity and this
 * fragment, and puts it in the layout's viewModel variable.
 */
package app.ui.info

import android.os.Bundle
import app.R
import app.databinding3.FeedbackBinding
import app.presenter.FeedbackPresenter2
import app.ui.BaseDataBindingFragment

/** The feedback and error-report form; FeedbackPresenter2 checks the fields and sends it. */
class FeedbackFragment : BaseDataBindingFragment<FeedbackBinding, FeedbackPresenter2>() {

    override fun getLayoutId(): Int = R.layout.fr_feedback

    override fun initViewModel(savedInstanceState: Bundle?) {
        // With no activity, the presenter stays null and the layout receives null.
        viewModel = activity?.let { FeedbackPresenter2(it, this) }
    }

    override fun bindLayout(binding: FeedbackBinding) {
        binding.setViewModel(viewModel)
    }
}
