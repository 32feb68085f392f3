/*
 * Shows a paged list of payment reports with shimmer placeholders, swipe-to-refresh and more pages
 * loaded on scroll. bind sets up the adapter, one shared RequestExecutor and the refresh listener,
 * then calls loadFirstPage; onRefresh calls it again. Rows from each page are sorted newest first
 * by dateTime before they are added. The request object is shared: loadFirstPage resets its
 * pageindex and loadNextPage increments it, while lastReports holds the latest page's pageIndex
 * and totalPage so the scroll listener can decide whether another page exists.
 */
package app.capp.screens

import app.presenters.PaymentReportAdapter
import android.annotation.SuppressLint
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import network.api.ApiRepository
import app.base.BaseActivity
import callbacks.BindingCallback
import app.databinding.ShimmerListBinding8
import ir.valvilix.data.model.GetPaymentReqReport
import ir.valvilix.data.model.PaymentReport
import ir.valvilix.data.model.PaymentReports
import ir.valvilix.data.remote.api.model.response.BaseResponse
import ir.valvilix.data.remote.api.model.response.RequestExecutor
import ir.valvilix.resources.view.util.DialogUtils
import requests.RequestCallback
import com.annimon.stream.Stream
import app.ui.BaseDataBindingFragment

/**
 * Suppresses the lint warning for notifyDataSetChanged, which both success handlers call after
 * replacing or appending items.
 */
@SuppressLint("NotifyDataSetChanged")
class PaymentReportsPresenter(private val fragmentActivity: FragmentActivity, private val mFragment: BaseDataBindingFragment<*,*>) : BaseActivity(fragmentActivity), BindingCallback<ShimmerListBinding8>,
        RequestCallback<BaseResponse<PaymentReports>>, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Model to pass in request to get the payment reports.
     */
    private val request: GetPaymentReqReport = GetPaymentReqReport()

    /**
     * Captures the request's starting pageindex at construction so loadFirstPage can restore it
     * after next-page increments.
     */
    private val firstPageIndex = request.pageindex

    /**
     * Payment report list adapter.
     */
    private lateinit var paymentAdapter: PaymentReportAdapter

    /**
     * Executor of the payment report requests.
     */
    lateinit var requestExecutor: RequestExecutor<BaseResponse<PaymentReports>>
    /**
     * Swipe refresh Layout used to show progress of loading data.
     */
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout

    /**
     * Recycler view to show list of payment reports.
     */
    private lateinit var recyclerView: RecyclerView
    /**
     * Binding of layout related to this presenter.
     */
    lateinit var binding: ShimmerListBinding8

    /**
     * True from the start of loadNextPage until its callback's hideLoading; while it is set, the
     * scroll listener ignores scrolls.
     */
    private var loading = false

    /**
     * Latest page received; null after a reset, in which case a scroll listener falls back to the
     * response it was created with.
     */
    private var lastReports: PaymentReports? = null

    val isLoading: Boolean
        get() = loading

    override fun hideLoading() {
    }

    /**
     * The first-page request shows the shimmer effect on the list instead of a loading dialog.
     */
    override fun showLoading() {
        binding.list.showShimmer()
    }

    override fun onFailure(baseResponse: BaseResponse<PaymentReports>) {
        swipeRefreshLayout.setRefreshing(false)
        binding.list.hideShimmer()
        DialogUtils.instance.showMessage(getActivity(), baseResponse.message)
    }

    /**
     * Replaces the adapter content with the first page; an empty page instead sets the binding's
     * loading flag and leaves the current items in place.
     */
    override fun onSuccess(baseResponse: BaseResponse<PaymentReports>) {
        binding.list.hideShimmer()
        if (baseResponse.result.paymentReport.isNotEmpty()) {
            lastReports = baseResponse.result
            paymentAdapter.items.clear()
            // compareByDate(r1, r) swaps the arguments, so the sort is descending: for dateTime
            // values A earlier than B, the result is B then A.
            paymentAdapter.items.addAll(Stream.of(baseResponse.result.paymentReport).sorted { r: PaymentReport, r1: PaymentReport -> compareByDate(r1, r) }.toList())
            paymentAdapter.notifyDataSetChanged()
            // Each non-empty response adds a listener. The latest loaded page's pageIndex and
            // totalPage decide whether scrolling requests another page.
            binding.list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    if (!isLoading) {
                        val current = lastReports ?: baseResponse.result
                        // After page 2 of 3 the listener asks for page 3; once pageIndex equals
                        // totalPage it stops requesting.
                        if (current.pageIndex != current.totalPage) {
                            loadNextPage(current)
                        }
                    }
                }
            })

        }else{
            binding.setLoading(true)

        }
        swipeRefreshLayout.isRefreshing = false
        // Fades the list to full opacity over 500 ms after each first-page response.
        recyclerView.animate().alpha(1.toFloat()).setDuration(500).start()

    }

    override fun onError(throwable: Throwable) {
        swipeRefreshLayout.isRefreshing = false
        binding.list.hideShimmer()
   DialogUtils.instance.showMessage(getActivity(), throwable.message)

    }


    override fun bind(fragmentPaymentReportsBinding: ShimmerListBinding8) {
        this.binding = fragmentPaymentReportsBinding
        paymentAdapter = PaymentReportAdapter(getActivity(), ArrayList())
        // A single executor is created here and reused by every later first-page and next-page
        // request.
        requestExecutor = RequestExecutor(getActivity(), mFragment.lifecycleScope )
        swipeRefreshLayout = binding.refreshLayout
        recyclerView = binding.list

        binding.list.layoutManager = LinearLayoutManager(getActivity())
        binding.list.adapter = paymentAdapter
        swipeRefreshLayout.setOnRefreshListener(this)
        // loadFirstPage attaches this presenter and the request each time, since loadNextPage
        // replaces them on the shared executor.
        loadFirstPage()
    }

    fun loadFirstPage() {
        // Resets request.pageindex to its initial value before re-executing.
        request.pageindex = firstPageIndex
        // Clearing lastReports makes each scroll listener fall back to its own response until a
        // newer page arrives.
        lastReports = null
        requestExecutor.addListener(this).addRequest(ApiRepository.instance.getPaymentReports(request))
            .executeWithOriginalResponse()
    }
    /**
     * Advances pageindex and marks loading; the anonymous callback clears loading in hideLoading,
     * rolls pageindex back in onError and appends sorted rows on success.
     */
    fun loadNextPage(paymentReports: PaymentReports) {
        request.pageindex += 1
        loading = true
        requestExecutor
                .addListener(object : RequestCallback<BaseResponse<PaymentReports>> {
                    override fun hideLoading() { loading = false }

                    override fun showLoading() {
                        DialogUtils.instance.addLoadingViewToActivity(getActivity())
                    }

                    override fun onError(throwable: Throwable?) {
                        // Undoes the increment so a later scroll retries the same page.
                        request.pageindex -= 1
                        DialogUtils.instance.showMessage(getActivity(), throwable?.message)
                    }

                    override fun onFailure(baseResponse: BaseResponse<PaymentReports>?) {
                        DialogUtils.instance.showMessage(getActivity(), baseResponse?.message)
                    }

                    override fun onSuccess(baseResponse: BaseResponse<PaymentReports>?) {
                        // lastReports is updated even for an empty page, so the scroll listener
                        // sees that page's pageIndex and can stop once it equals totalPage.
                        baseResponse?.result?.let { lastReports = it }
                        if (baseResponse?.result?.paymentReport!!.isNotEmpty()) {
                            // Each new page is sorted on its own and appended after the existing
                            // rows; earlier rows are not re-sorted with it.
                            paymentAdapter.items.addAll(Stream.of(baseResponse!!.result.paymentReport).sorted { r: PaymentReport, r1: PaymentReport -> compareByDate(r1, r) }.toList())
                            paymentAdapter.notifyDataSetChanged()
                        }
                    }

                })
                .addRequest(ApiRepository.instance.getPaymentReports(request))
                .executeWithOriginalResponse()
    }


    /**
     * Natural ordering of dateTime values: negative when r is earlier than paymentReport.
     */
    private fun compareByDate(r: PaymentReport, paymentReport: PaymentReport): Int {

            return r.dateTime.compareTo(paymentReport.dateTime)

    }

    /**
     * Swipe-to-refresh gesture; restarts from the first page.
     */
    override fun onRefresh() {
        loadFirstPage()
    }

}
