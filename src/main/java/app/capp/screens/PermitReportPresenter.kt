/*
 * Fetches the permit reports for the stored terminal id and lists them newest first in a
 * swipe-to-refresh shimmer list. bind wires the list, adapter and refresh listener, then registers
 * this presenter and a single getPermitReports request with the RequestExecutor before starting
 * the first load. Every later swipe re-executes that same request. Results come back through
 * onLoading, onSuccess, onFailure and onError. These toggle the shimmer and the refresh spinner,
 * and either refill the adapter or show a message dialog.
 */
package app.capp.screens

import android.annotation.SuppressLint
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.BaseActivity
import app.databinding.SwipeShimmerBinding
import app.presenters.PermitReportAdapter
import app.support.PreferencesProvider
import app.ui.BaseDataBindingFragment
import ir.valvilix.data.remote.api.model.response.BaseResponse
import ir.valvilix.data.remote.api.model.response.RequestExecutor
import ir.valvilix.icapp.model.PermitReport
import ir.valvilix.resources.view.util.DialogUtils
import network.api.ApiRepository
import app.util.StringUtils
import callbacks.RequestCallback
import com.annimon.stream.Stream
import bindings.BindingCallback
import res.StringRes

class PermitReportPresenter(
    private val fragmentActivity: FragmentActivity,
    private val mFragment: BaseDataBindingFragment<*, *>
) : BaseActivity(fragmentActivity), BindingCallback<SwipeShimmerBinding>,
    RequestCallback<BaseResponse<List<PermitReport>>>,
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set only in bind, and every callback dereferences it, so bind must run before the executor
     * reports anything or the lateinit access throws.
     */
    private lateinit var binding: SwipeShimmerBinding
    /**
     * Built with the fragment's lifecycleScope; it holds the one request added in bind, and each
     * loadPermits call replays that request.
     */
    private val requestExecutor =
        RequestExecutor<BaseResponse<List<PermitReport>>>(getActivity(), mFragment.lifecycleScope)

    /**
     * Starts empty; onSuccess replaces its items wholesale rather than appending.
     */
    private val adapter = PermitReportAdapter(getActivity(), ArrayList())

    override fun onStart() {

    }

    override fun onLoading() {
        binding.shimmerList.showShimmer()
    }


    override fun onError(throwable: Throwable) {
        binding.shimmerList.hideShimmer()
        binding.swipeRefresh.isRefreshing = false
        DialogUtils.showMessage(getActivity(), throwable.message)
    }


    override fun onRefresh() {
        loadPermits()
    }


    override fun bind(binding: SwipeShimmerBinding) {
        this.binding = binding
        binding.shimmerList.layoutManager= LinearLayoutManager(getActivity())
        binding.shimmerList.adapter=adapter
        binding.swipeRefresh.setOnRefreshListener(this)
        // Read only once here, and the request built below keeps this id, so a refresh never picks
        // up a changed terminal.
        val terminalId=PreferencesProvider.getActivityStoredTerminalId(fragmentActivity)
        requestExecutor
            .addListener(this)
            .addRequest(
                ApiRepository
                    .getPermitReports(terminalId)
            )
        loadPermits();
    }

    fun loadPermits() {

        requestExecutor.executeWithOriginalResponse()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onSuccess(baseResponse: BaseResponse<List<PermitReport>>) {
        binding.shimmerList.hideShimmer()
        // When this check fails, the adapter keeps whatever it showed before, so an empty result
        // does not clear the list.
        if (StringUtils.isNotEmpty(baseResponse.result)) {
            // The comparator puts o2 before o1, giving descending order: dateTimes 1, 3, 2 end up
            // as 3, 2, 1.
            adapter.items.clear()
            // newest first
            adapter.items.addAll(Stream.of(baseResponse.result).sorted { o1, o2 ->
                o2.dateTime.compareTo(
                    o1.dateTime
                )
            }.toList())
            adapter.notifyDataSetChanged()
        }
        binding.swipeRefresh.isRefreshing = false
        binding.shimmerList.animate().alpha(1f).setDuration(500).start()
        binding.refreshing=true
    }

    override fun onFailure(baseResponse: BaseResponse<List<PermitReport>>) {
        binding.shimmerList.hideShimmer()
        binding.swipeRefresh.isRefreshing = false
        DialogUtils.showMessage(getActivity(), baseResponse.message)
        binding.refreshing=false
        // The empty-state text is assigned only on failure, together with refreshing being cleared
        // just above.
        binding.emptyMessage=fragmentActivity.getString(StringRes.permit_report_empty)
    }
}
