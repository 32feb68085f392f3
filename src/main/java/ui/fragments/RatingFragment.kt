/*
 * Fragment that creates a RatingPresenter for the rating layout and offers a title that can be
 * overridden. Unlike the companies screen, it gives the binding no view model.
 */
package ui.fragments

import android.os.Bundle
import app.databinding.RatingBinding as BaseSettingsBinding
import app.ui.BaseDataBindingFragment
import companysearch.RatingPresenter
import listeners.OnFaqRefreshListener
import res.LayoutIds

class RatingFragment : BaseDataBindingFragment<BaseSettingsBinding, RatingPresenter>(),
    OnFaqRefreshListener {

    private var title: String? = null
    override fun getLayoutId(): Int {
        return LayoutIds.fragment_rating
    }

    /**
     * Left empty, so the layout gets no data from this fragment.
     */
    override fun bindLayout(binding: BaseSettingsBinding) {
    }

    override fun initViewModel(savedInstanceState: Bundle?) {
        // A presenter is built only while the fragment is attached to an activity; otherwise
        // viewModel is null.
        viewModel = if (activity != null) {
            RatingPresenter(activity!!, this)
        } else null
    }

    override fun getTitle(): String {
        // Returns the title from setTitle if one was set, or else the fixed default.
        return title ?: "امتیاز دهی"
    }

    fun setTitle(title: String?) {
        this.title = title
    }
}
