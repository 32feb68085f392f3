/*
 * Bottom sheet that inflates btm_news_detail with a NewsItemBinding and gives it a
 * DetailPresenter.
 */
package app.ui.home

import android.os.Bundle
import app.R
import app.databinding.NewsItemBinding
import app.ui.BaseDataBindingBottomSheetDialog
import ui.DetailPresenter

/** The news detail sheet that NewsAdapter opens for a tapped row. */
class DetailBottomSheetFragment : BaseDataBindingBottomSheetDialog<NewsItemBinding, DetailPresenter>() {

    override fun getLayoutId(): Int = R.layout.btm_news_detail

    override fun initPresenter(savedInstanceState: Bundle?) {
        // The presenter is given the sheet itself, not the activity.
        viewModel = DetailPresenter(this)
    }
}
