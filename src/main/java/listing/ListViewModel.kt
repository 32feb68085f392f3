/*
 * Loads one news item's entries into a list with pull-to-refresh. bind stores the binding, sets
 * the layout manager and refresh listener, then calls onRefresh at once. onRefresh reads the id
 * and sends a request whose outcome comes back to this object through onSuccess, onFailure or
 * onError, and each of these first stops the spinner.
 */
package listing

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.databinding.ListBinding2
import app.presenters.NewsAdapter
import app.res.AppStrings
import app.ui.BaseDataBindingFragment
import binder.BindingCallback
import ir.valvilix.data.remote.api.model.response.BaseResponse
import ir.valvilix.data.remote.api.model.response.RequestExecutor
import ir.valvilix.icapp.model.News
import ir.valvilix.resources.view.util.DialogUtils
import network.api.ApiRepository
import request.RequestCallback

/** The news of one news card (fr_news): the id comes in the arguments under newsIdKey. */
class ListViewModel(private val fragment: BaseDataBindingFragment<*, *>) : BindingCallback<ListBinding2>,
    RequestCallback<BaseResponse<List<News>>>, SwipeRefreshLayout.OnRefreshListener {

    private var binding: ListBinding2? = null

    override fun bind(binding: ListBinding2) {
        this.binding = binding
        binding.recyclerView.layoutManager = LinearLayoutManager(fragment.context)
        binding.swipeLayout.setOnRefreshListener(this)
        // Loads at once, without a swipe; binding is set first because the callbacks reach the
        // views through it.
        onRefresh()
    }

    override fun onRefresh() {
        // Missing arguments give 0, which is still sent, as id 0L.
        val newsId = fragment.arguments?.getInt(fragment.getString(AppStrings.newsIdKey)) ?: 0
        RequestExecutor<BaseResponse<List<News>>>(fragment.context, fragment.lifecycleScope)
            .addListener(this)
            .addRequest(ApiRepository.getNews(newsId.toLong()))
            .executeWithOriginalResponse()
    }

    override fun onSuccess(response: BaseResponse<List<News>>) {
        binding?.swipeLayout?.isRefreshing = false
        // A null result becomes an empty list, so the adapter is still replaced and old items are
        // cleared.
        binding?.recyclerView?.adapter = NewsAdapter(fragment.requireContext(), response.result ?: ArrayList(), fragment.childFragmentManager)
    }

    override fun onFailure(response: BaseResponse<List<News>>) {
        binding?.swipeLayout?.isRefreshing = false
        DialogUtils.showMessage(fragment.activity, response.message)
    }

    override fun onError(throwable: Throwable) {
        binding?.swipeLayout?.isRefreshing = false
        DialogUtils.showMessage(fragment.activity, throwable.message)
    }
}
