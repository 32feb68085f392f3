/*
 * Fragment that shows the company search form and binds a CompanySearchPresenter as the layout's
 * view model. It has a settable title that falls back to a fixed Persian default.
 */
package ui.fragments

import android.os.Bundle
import app.databinding.CompanyFormBinding
import app.ui.BaseDataBindingFragment
import companysearch.CompanySearchPresenter
import res.LayoutIds

class CompaniesFragment : BaseDataBindingFragment<CompanyFormBinding, CompanySearchPresenter>() {

    private var title: String? = null

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_companies
    }

    override fun bindLayout(fragmentCompaniesBinding: CompanyFormBinding) {
        // Gives the layout whatever initViewModel set, which may be null.
        fragmentCompaniesBinding.viewModel = viewModel
    }

    override fun initViewModel(savedInstanceState: Bundle?) {
        // If the fragment is not attached, viewModel stays null and no presenter is created.
        viewModel = if (activity != null) {
            CompanySearchPresenter(activity!!, this)
        } else null
    }

    override fun getTitle(): String {
        // A title passed to setTitle takes priority; null restores the default.
        return title ?: "شرکت های حمل نقل"
    }

    fun setTitle(title: String?) {
        this.title = title
    }

}
