/*
 * Loads a paged driver-type report from the API into a RecyclerView, with swipe-to-refresh and
 * more pages loaded when the list is scrolled to its bottom. bind stores the binding, hooks the
 * refresh gesture and requests the current page, with this presenter as the callback for that
 * request. onSuccess builds a fresh adapter from the response and attaches a PageScrollListener,
 * which calls loadNextPage while page has not reached TotalPages. loadNextPage uses its own
 * one-off executor and callback that append rows to the existing adapter, so bind must run before
 * any callback, since every handler dereferences binding.
 */
package app.capp.screens

import app.presenters.ReqDriverTypeReportAdapter
import android.app.Activity
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import network.api.ApiRepository
import app.base.BaseActivity
import callbacks.BindingCallback
import app.databinding.ShimmerListBinding2
import ir.valvilix.data.model.ReqDriverTypeReport
import ir.valvilix.data.model.ReqDriverTypeReportModel
import ir.valvilix.data.remote.api.model.response.BaseResponse
import ir.valvilix.data.remote.api.model.response.RequestExecutor
import ir.valvilix.resources.view.util.DialogUtils
import requests.RequestCallback
import app.ui.BaseDataBindingFragment
import util.ListUtils

class DriverTypeReportPresenter(activity: Activity, private val fragment: BaseDataBindingFragment<*, *>) : BaseActivity(activity), BindingCallback<ShimmerListBinding2>, RequestCallback<BaseResponse<ReqDriverTypeReport>> {

    /**
     * Current page number, starting at 1; loadNextPage advances it, a next-page error puts it back
     * by one, and a refresh resets it to 1.
     */
    var page: Int = 1
        get() = field
        private set
    /**
     * Set by showLoading and cleared by the first-page callbacks; PageScrollListener reads it
     * through isLoading so it does not start a page load while one is in progress.
     */
    private var loading = false
    private var requestExecutor: RequestExecutor<BaseResponse<ReqDriverTypeReport>>? = null
    /**
     * Kept so the previous listener can be removed before a new one is added on each successful
     * first-page load; otherwise listeners from earlier refreshes would also trigger page loads.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null
    var adapter: ReqDriverTypeReportAdapter? = null
        private set

    var binding: ShimmerListBinding2? = null
        private set

    val isLoading: Boolean
        get() = loading

    override fun onFailure(baseResponse: BaseResponse<ReqDriverTypeReport>?) {
        DialogUtils.instance.showMessage(getActivity(), baseResponse?.message)
        binding!!.refreshing = false
        loading = false
        binding!!.swipeRefresh.isRefreshing = false
    }

    /**
     * Handles the first or refreshed page. An empty model list only sets the empty message and
     * clears refreshing, leaving the RecyclerView's adapter as it was, while a non-empty list
     * installs the new adapter and a new scroll listener.
     */
    override fun onSuccess(baseResponse: BaseResponse<ReqDriverTypeReport>?) {
        binding!!.swipeRefresh.isRefreshing = false
        loading = false
        adapter = ReqDriverTypeReportAdapter()
        if (baseResponse?.result?.model != null) {
            val list: List<ReqDriverTypeReportModel?> = baseResponse.result.model!!
            if (list.isEmpty()) {
                if (baseResponse.message != null) binding!!.emptyMessage = baseResponse.message
                binding!!.refreshing = false

            } else {
                // Items come from ListUtils.copyList of the model list; loadNextPage later appends
                // further pages to adapter.items.
                adapter!!.items = (baseResponse.result?.model?.let { ListUtils.copyList(it) }!!)
                binding?.shimmerList?.layoutManager = LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false)
                binding?.shimmerList?.adapter = adapter
                binding!!.refreshing = true
                scrollListener?.let { binding!!.shimmerList.removeOnScrollListener(it) }
                // The listener captures this response, so its TotalPages stays fixed until the
                // next first-page load installs a new listener.
                scrollListener = object : PageScrollListener(baseResponse, this) {

                }
                binding!!.shimmerList.addOnScrollListener(scrollListener!!)
            }
        }
    }

    private abstract class PageScrollListener(private val response: BaseResponse<ReqDriverTypeReport>, private val presenter: DriverTypeReportPresenter) : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Compares against the live page counter: with TotalPages 3, pages 1 and 2 can trigger
            // a load, but once page reaches 3 no further request is made.
            if (response.result.TotalPages != presenter.page) {
                // canScrollVertically(1) is false once the list cannot scroll further down,
                // meaning the last row is in view.
                if (!presenter.isLoading && !recyclerView.canScrollVertically(1)) {
                    presenter.binding!!.progressBar.visibility = View.VISIBLE
                    presenter.loadNextPage(response.result)
                }
            }

        }
    }


    override fun hideLoading() {

    }

    /**
     * Called as the first-page request starts; it adds a loading view to the activity and marks
     * loading so scroll paging waits.
     */
    override fun showLoading() {
        DialogUtils.instance.addLoadingViewToActivity(getActivity())
        loading = true
    }

    override fun onError(e: Throwable?) {
        DialogUtils.instance.showMessage(getActivity(), e?.message)
        binding!!.swipeRefresh.isRefreshing = false
        binding!!.refreshing = false
        loading = false
    }

    /**
     * Swipe refresh restarts from page 1 through resetAndReload; the initial request follows
     * immediately.
     */
    override fun bind(sb: ShimmerListBinding2?) {
        binding = sb
        binding!!.swipeRefresh.setOnRefreshListener { resetAndReload() }

        requestPage()
    }

    private fun resetAndReload() {
        page = 1
        requestPage()
    }

    /**
     * Creates a fresh executor tied to the fragment's lifecycleScope for each first-page request,
     * with this presenter as listener.
     */
    private fun requestPage() {
        requestExecutor = RequestExecutor(getActivity(), fragment.lifecycleScope)
        requestExecutor?.addRequest(ApiRepository.instance.getDriverTypeReport(page.toLong()))?.addListener(this)?.executeWithOriginalResponse()
    }

    /**
     * Increments page before building the request, so the call asks for the page after the one
     * last loaded.
     */
    fun loadNextPage(response: ReqDriverTypeReport) {
        page++
        RequestExecutor<BaseResponse<ReqDriverTypeReport>>(getActivity(), fragment.lifecycleScope)
                .addRequest(ApiRepository.instance.getDriverTypeReport(page.toLong()))
                .addListener(object : RequestCallback<BaseResponse<ReqDriverTypeReport>> {
                    override fun showLoading() {
                        binding!!.progressBar.visibility = View.VISIBLE

                    }

                    override fun onFailure(baseResponse: BaseResponse<ReqDriverTypeReport>?) {
                        binding!!.progressBar.visibility = View.GONE
                    }

                    override fun onSuccess(baseResponse: BaseResponse<ReqDriverTypeReport>?) {
                        binding!!.progressBar.visibility = View.GONE
                        if (baseResponse!!.result.model != null) {
                            // start is the adapter's size before appending: with 20 rows and 10
                            // new ones, notifyItemRangeInserted(20, 10) updates only rows 20 to
                            // 29.
                            val start = adapter!!.itemCount
                            adapter!!.items.addAll(baseResponse.result.model!!)
                            adapter!!.notifyItemRangeInserted(start, baseResponse.result.model!!.size)
                        }
                    }

                    override fun onError(throwable: Throwable?) {
                        // Rolls page back so a later scroll retries the same page.
                        page--
                        binding!!.progressBar.visibility = View.GONE
                    }
                }).executeWithOriginalResponse()
    }
}
