/*
 * Loads turn reports for the stored terminal id and lists them newest first in a swipe-to-refresh
 * shimmer list, and also gives the adapter the terminal's name. bind wires the RecyclerView and
 * the refresh listener, then registers this presenter and one getTurnReports request with the
 * RequestExecutor. It starts the first load and then looks the name up through TerminalBL. Swipes
 * re-run that same request. onLoading shows the shimmer and fades the list out, and onSuccess and
 * onError fade it back in. onSuccess and onFailure set the binding's flag, and on failure
 * onFailure also sets its text.
 */
package app.capp.screens

import android.annotation.SuppressLint
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.BaseActivity
import app.databinding.ShimmerListBinding5
import app.presenters.ActionHandler
import app.support.PreferencesProvider
import app.ui.BaseDataBindingFragment
import ir.valvilix.data.model.bl.TerminalBL
import ir.valvilix.data.remote.api.model.response.BaseResponse
import ir.valvilix.data.remote.api.model.response.RequestExecutor
import ir.valvilix.icapp.model.TurnReport
import ir.valvilix.resources.view.util.DialogUtils
import network.api.ApiRepository
import app.util.StringUtils
import callbacks.RequestCallback
import com.annimon.stream.Stream
import bindings.BindingCallback
import res.StringRes

class TurnReportPresenter(
    private val fragmentActivity: FragmentActivity,
    private val mFragment: BaseDataBindingFragment<*, *>
) : BaseActivity(fragmentActivity), BindingCallback<ShimmerListBinding5>,
    RequestCallback<BaseResponse<List<TurnReport>>>,
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Nullable, so every callback uses safe calls and leaves the view untouched if it arrives
     * before bind assigns this.
     */
    private var binding: ShimmerListBinding5? = null
    private val requestExecutor =
        RequestExecutor<BaseResponse<List<TurnReport>>>(getActivity(), mFragment.lifecycleScope)

    /**
     * Starts empty; onSuccess replaces its items, and bind sets its terminalName.
     */
    private val adapter = ActionHandler(getActivity(), ArrayList())

    override fun onStart() {

    }

    override fun onLoading() {
        binding?.list?.showShimmer()
        // Fades the list out over 500 ms; onSuccess and onError fade it back to full alpha.
        binding?.list?.animate()?.alpha(0f)?.setDuration(500)?.start()
        binding?.flag=true
    }


    override fun onError(throwable: Throwable) {
        binding?.list?.hideShimmer()
        binding?.swipeRefresh?.isRefreshing = false
        binding?.list?.animate()?.alpha(1f)?.setDuration(500)?.start()
        DialogUtils.showMessage(getActivity(), throwable.message)
    }


    override fun onRefresh() {
        loadTurns()
    }


    override fun bind(binding: ShimmerListBinding5) {
        this.binding = binding
        binding.list.layoutManager= LinearLayoutManager(getActivity())
        binding.list.adapter=adapter
        binding.swipeRefresh.setOnRefreshListener(this)
        // Read only once: the request below and the name lookup both use this id, and later
        // refreshes keep it.
        val terminalId=PreferencesProvider.getStoredTerminalIdForActivity(fragmentActivity)
        requestExecutor
            .addListener(this)
            .addRequest(
                ApiRepository
                    .getTurnReports(terminalId)
            )
        loadTurns();
        // Falls back to an empty string when TerminalBL finds no name for the id.
        adapter.terminalName=TerminalBL().getNameById(terminalId)?:""
    }

    fun loadTurns() {

        requestExecutor.executeWithOriginalResponse()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onSuccess(baseResponse: BaseResponse<List<TurnReport>>) {
        binding?.list?.hideShimmer()
        // When this check fails, the previous items stay in place rather than being cleared.
        if (StringUtils.isNotEmpty(baseResponse.result)) {
            // The comparator puts o2 before o1, giving descending order: dateTimes 5, 9, 7 become
            // 9, 7, 5.
            adapter.items.clear()
            // newest first
            adapter.items.addAll(Stream.of(baseResponse.result).sorted { o1, o2 ->
                o2.dateTime.compareTo(
                    o1.dateTime
                )
            }.toList())
            adapter.notifyDataSetChanged()
        }
        // flag is set to true both while loading and on success; only onFailure sets it to false.
        binding?.flag=true
        binding?.swipeRefresh?.isRefreshing = false
        binding?.list?.animate()?.alpha(1f)?.setDuration(500)?.start()
    }

    override fun onFailure(baseResponse: BaseResponse<List<TurnReport>>) {
        binding?.list?.hideShimmer()
        binding?.swipeRefresh?.isRefreshing = false
        DialogUtils.showMessage(getActivity(), baseResponse.message)
        binding?.flag=false
        // The empty-state text is assigned only here, from a string resource, after the failure
        // message dialog is shown.
        binding?.text=getString(StringRes.turn_report_empty)
    }
}
