/*
 * Supplies the companies' advert-list layout and builds an AdvertiseListPresenter.
 */
package advertise

import android.os.Bundle
import app.databinding3.SearchListBinding
import app.presenter.AdvertiseListPresenter
import app.ui.BaseDataBindingFragment

/** The companies' adverts with search and paging (fragment_advertise_list). */
class AdvertiseFragment : BaseDataBindingFragment<SearchListBinding, AdvertiseListPresenter>() {
    override fun getLayoutId(): Int = app.R.layout.fragment_advertise_list

    override fun initViewModel(savedInstanceState: Bundle?) {
        // Unlike the other screens, the presenter gets only the fragment and no activity.
        viewModel = AdvertiseListPresenter(this)
    }
}
