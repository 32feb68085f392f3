/*
 * Shows fr_news_main_menu with a ListState built over this fragment alone; unlike the screens that
 * use activity?.let, its model is never null here.
 */
package news

import android.os.Bundle
import app.R
import app.databinding.RecyclerSwipeBinding
import app.ui.BaseDataBindingFragment
import state.ListState

/** The news tab of the drawer: the news cards; ListState loads them. */
class CappNewsFragment : BaseDataBindingFragment<RecyclerSwipeBinding, ListState>() {

    override fun getLayoutId(): Int = R.layout.fr_news_main_menu

    override fun initViewModel(savedInstanceState: Bundle?) {
        viewModel = ListState(this)
    }

    companion object {
        @JvmStatic
        fun newInstance() = CappNewsFragment()
    }
}
