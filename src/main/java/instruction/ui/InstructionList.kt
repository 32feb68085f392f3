/*
 * Loads the instruction list from the server and shows it in a shimmer RecyclerView with
 * pull-to-refresh. onBind stores the binding, attaches the adapter and calls loadInstructions,
 * which registers this object as the listener and adds the fetchInstructions request to the
 * executor before running it. refresh later reruns that same executor. The request callbacks show
 * and hide the shimmer, stop the refresh spinner and report failures in a message dialog.
 */
package instruction.ui

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.BaseActivity
import app.databinding.ShimmerListBinding6
import app.http.ApiRequests
import app.presenters.InstructionAdapter
import app.ui.BaseDataBindingFragment
import listeners.OnFaqRefreshListener
import ir.valvilix.data.remote.api.model.response.BaseResponse
import ir.valvilix.data.remote.api.model.response.Instruction
import ir.valvilix.data.remote.api.model.response.RequestExecutor
import ir.valvilix.resources.view.util.DialogUtils
import app.util.StringUtils
import callbacks.RequestCallback
import binder.BindingCallback
import res.StringRes2

class InstructionList(fragmentActivity: FragmentActivity, private val fragment: BaseDataBindingFragment<*, *>) : BaseActivity(fragmentActivity),
    BindingCallback<ShimmerListBinding6>, RequestCallback<BaseResponse<List<Instruction>>>,
    SwipeRefreshLayout.OnRefreshListener, OnFaqRefreshListener {

    override fun unbind() {}

    private val adapter: InstructionAdapter = InstructionAdapter(fragmentActivity, fragmentActivity.supportFragmentManager, fragment)
    private val executor: RequestExecutor<BaseResponse<List<Instruction>>> = RequestExecutor(activity, fragment.lifecycleScope)
    /**
     * Null until onBind; every callback dereferences it with !!, so no request may run before
     * binding.
     */
    private var binding: ShimmerListBinding6? = null

    override fun onStart() {
        binding!!.shimmerRecyclerView.showShimmer()
    }

    override fun onResponseError(instructionList: BaseResponse<List<Instruction>>) {
        binding!!.swipeRefresh.isRefreshing = false
        binding!!.shimmerRecyclerView.hideShimmer()
        DialogUtils.showMessage(activity, instructionList.message)
    }

    override fun onError(throwable: Throwable) {
        binding!!.swipeRefresh.isRefreshing = false
        DialogUtils.showMessage(activity, throwable.message)
        binding!!.shimmerRecyclerView.hideShimmer()
    }

    override fun onRefresh() {
        refresh()
    }

    /**
     * When the result passes StringUtils.isNotEmpty, the adapter's list is rebuilt with a header
     * row in front, so three instructions from the server become four rows; otherwise the adapter
     * keeps its previous rows.
     */
    override fun onSuccess(instructionList: BaseResponse<List<Instruction>>) {
        if (StringUtils.isNotEmpty(instructionList.result)) {
            val instructions: MutableList<Instruction> = instructionList.result!!.toMutableList()
            adapter.instructions.clear()
            // Title-only item shown at the top of the list
            val instruction = Instruction()
            instruction.title = fragment.getString(StringRes2.instruction_list_title)
            instructions.add(0, instruction)
            adapter.instructions = instructions
        }
        // Runs on both paths, so the spinner and shimmer stop even when the result is empty.
        binding!!.swipeRefresh.isRefreshing = false
        binding!!.shimmerRecyclerView.hideShimmer()

    }

    override fun onBind(binding: ShimmerListBinding6) {
        this.binding = binding
        binding.shimmerRecyclerView.setLayoutManager(LinearLayoutManager(activity, RecyclerView.VERTICAL, false))
        binding.shimmerRecyclerView.setAdapter(adapter)
        binding.swipeRefresh.setOnRefreshListener(this)
        loadInstructions()
    }

    /**
     * Relies on loadInstructions having already added the listener and the request; it only reruns
     * the executor.
     */
    fun refresh() {
        executor.executeWithOriginalResponse()
    }

    private fun loadInstructions() {
        executor.addListener(this).addRequest(ApiRequests.fetchInstructions()).executeWithOriginalResponse()
    }
}
