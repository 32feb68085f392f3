/*
 * Drives the news menu list: bind puts a vertical LinearLayoutManager and the adapter on the
 * recycler, makes this object the refresh listener and starts a load at once. Each refresh sends
 * getMenuNews through a new RequestExecutor with this object as its listener. All three outcomes
 * stop the refresh spinner; success swaps the adapter's list, and failure or error shows a message
 * dialog on the fragment's activity.
 */
package state

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.databinding.RecyclerSwipeBinding
import app.presenters.MenuNewsAdapter
import app.ui.BaseDataBindingFragment
import binder.BindingCallback
import ir.valvilix.data.remote.api.model.response.BaseResponse
import ir.valvilix.data.remote.api.model.response.RequestExecutor
import ir.valvilix.icapp.model.MenuNews
import ir.valvilix.resources.view.util.DialogUtils
import network.api.ApiRepository
import request.RequestCallback

/** The news menu (fr_news_main_menu): loads the news cards; pulling down loads them again. */
class ListState(private val fragment: BaseDataBindingFragment<*, *>) : BindingCallback<RecyclerSwipeBinding>,
    RequestCallback<BaseResponse<List<MenuNews>>>, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Null until bind runs; the callbacks use safe calls on it, and it is never cleared
     * afterwards.
     */
    private var binding: RecyclerSwipeBinding? = null
    /**
     * requireContext throws when the fragment is not attached, so this object must be built after
     * the fragment has a context.
     */
    private val adapter = MenuNewsAdapter(fragment, fragment.requireContext())

    override fun bind(binding: RecyclerSwipeBinding) {
        this.binding = binding
        binding.recycler.layoutManager = LinearLayoutManager(fragment.context)
        binding.recycler.adapter = adapter
        binding.swipeRefresh.setOnRefreshListener(this)
        // Loads right away, so the list fills without the user pulling down first.
        onRefresh()
    }

    override fun onRefresh() {
        // Passes the fragment's lifecycleScope, which is cancelled when the fragment is destroyed;
        // every refresh builds a fresh executor.
        RequestExecutor<BaseResponse<List<MenuNews>>>(fragment.context, fragment.lifecycleScope)
            .addListener(this)
            .addRequest(ApiRepository.getMenuNews())
            .executeWithOriginalResponse()
    }

    override fun onSuccess(response: BaseResponse<List<MenuNews>>) {
        // The spinner is stopped in every outcome; leaving this out would keep the indicator
        // turning after a pull.
        binding?.swipeRefresh?.isRefreshing = false
        // A null result shows an empty list instead of keeping the old cards.
        adapter.menuNews = response.result ?: ArrayList()
        // Redraws every row, since the whole list was replaced.
        adapter.notifyDataSetChanged()
    }

    override fun onFailure(response: BaseResponse<List<MenuNews>>) {
        binding?.swipeRefresh?.isRefreshing = false
        // Shows the server's message from the response body; onError below shows the exception's
        // message instead.
        DialogUtils.showMessage(fragment.activity, response.message)
    }

    override fun onError(throwable: Throwable) {
        binding?.swipeRefresh?.isRefreshing = false
        DialogUtils.showMessage(fragment.activity, throwable.message)
    }
}
