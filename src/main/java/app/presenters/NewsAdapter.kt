/*
 * Binds news rows and opens a DetailBottomSheetFragment for a tapped item. Each row binding gets
 * its News and this adapter as newsViewModel. showNewsDetail drops repeated clicks and passes the
 * news as a parcelable argument to a new bottom sheet.
 */
package app.presenters

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import app.adapter.BaseListAdapter
import app.databinding.NewsItemBindingBase
import parcel.ParcelUtils
import app.res.LayoutIds
import app.res.StringRes2
import app.ui.home.DetailBottomSheetFragment
import ir.valvilix.icapp.model.News

class NewsAdapter(context: Context, items: List<News>, private val fragmentManager: FragmentManager) :
    BaseListAdapter<News, NewsItemBindingBase>(context, items) {

    private val minClickInterval: Long = 300
    /**
     * Starts at construction time, so clicks within 300 ms of creating the adapter are dropped
     * too.
     */
    private var lastClickTime = System.currentTimeMillis()

    override fun getLayoutId(position: Int): Int = LayoutIds.list_item_news

    override fun bindItem(listItemNewsBinding: NewsItemBindingBase, position: Int) {
        listItemNewsBinding.news = getItem(position)
        listItemNewsBinding.newsViewModel = this
    }

    fun showNewsDetail(news: News) {
        val clickTime = System.currentTimeMillis()

        // Ignore clicks that arrive within minClickInterval of the previous one.
        if ((clickTime - lastClickTime) < minClickInterval) return
        else lastClickTime = clickTime

        // A new Bundle and a new fragment are made for each accepted click, so nothing carries
        // over from earlier news.
        val bundle = Bundle()
        bundle.putParcelable(context.getString(StringRes2.arg_news), ParcelUtils.toParcelable(news))

        val detailsFragment = DetailBottomSheetFragment()
        detailsFragment.arguments = bundle
        detailsFragment.show(fragmentManager, detailsFragment.tag)
    }
}
