/*
 * Screen that inflates fr_news and hands the base class a ListViewModel built on this fragment.
 */
package app.ui.home

import android.os.Bundle
import app.R
import app.databinding.ListBinding2
import app.ui.BaseDataBindingFragment
import listing.ListViewModel

/** The news of one card that MenuNewsAdapter opens; ListViewModel loads them. */
class NewsFragment : BaseDataBindingFragment<ListBinding2, ListViewModel>() {

    override fun getLayoutId(): Int = R.layout.fr_news

    override fun initViewModel(savedInstanceState: Bundle?) {
        viewModel = ListViewModel(this)
    }

    object Factory {
        @JvmStatic
        fun create() = NewsFragment()
    }
}
