/*
 * Drives the virtual saloon screen. bind wires the bottom sheet, the list, pull-to-refresh and the
 * filter's result, then loads page one of the terminal's saloon. Both the server's answer and the
 * saloon that the filter posts go through showSaloon, which refills the list the adapter was built
 * on. Each fab handler closes the menu first, then toggles the filter sheet, sends the stored
 * priorities and reloads, toggles the adapter's info dialog, or reloads. bind must run before any
 * of them, since the binding and the sheet behavior are set only there.
 */
package ui.bottomsheet

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.BaseSaloonBinding
import app.presenters.VirtualSaloonAdapter
import app.request.action.FavoriteCargoRequest
import app.state.AdvEventBus
import app.support.PreferencesProvider
import app.ui.BaseDataBindingFragment
import app.ui.BindingPresenter
import app.ui.FragmentStackNavigator
import com.google.android.material.bottomsheet.BottomSheetBehavior
import common.AnimationIds
import ir.valvilix.data.local.db.to.VirtualSaloonCargo
import ir.valvilix.data.model.bl.PriorityVsCargoBL
import ir.valvilix.data.model.bl.TerminalBL
import ir.valvilix.data.remote.api.model.response.BaseResponse
import ir.valvilix.data.remote.api.model.response.RequestExecutor
import ir.valvilix.icapp.model.FilterCargo
import ir.valvilix.icapp.model.VirtualSaloon
import ir.valvilix.icapp.web.api.model.PaginationCargo
import ir.valvilix.resources.view.util.DialogUtils
import network.api.ApiRepository
import parcel.ParcelUtils
import request.RequestCallback
import res.ViewIds
import strings.StringRes2
import ui.fragment.FilterCargoFragment

/**
 * The virtual saloon: the terminal's virtual-saloon cargos, where a star gives a cargo the next
 * priority (VirtualSaloonAdapter). The fabs open the filter sheet, send the priorities, show the
 * info sheet and reload; the menu button opens and closes the fabs.
 */
class VirtualSaloonPresenter(
    private val fragmentActivity: FragmentActivity,
    private val fragment: BaseDataBindingFragment<*, *>
) : BindingPresenter<BaseSaloonBinding>, RequestCallback<BaseResponse<VirtualSaloon>> {

    private lateinit var binding: BaseSaloonBinding
    private lateinit var sheetBehavior: BottomSheetBehavior<*>
    /**
     * The adapter is handed this same list, so the list is refilled in place and never replaced.
     */
    private val cargos = ArrayList<VirtualSaloonCargo>()
    private val sheetNavigator = FragmentStackNavigator(ViewIds.frameContent, fragment.childFragmentManager)
    private val adapter = VirtualSaloonAdapter(fragmentActivity, cargos, sheetNavigator, PriorityVsCargoBL())
    /**
     * One object serves every load; loadSaloon resets its fields each time.
     */
    private val paginationCargo = PaginationCargo()
    /**
     * Read once when the presenter is made, so a terminal chosen later is not seen until a new
     * presenter is made.
     */
    private val terminalId = PreferencesProvider.loadTerminalId(fragmentActivity)

    override fun bind(binding: BaseSaloonBinding) {
        this.binding = binding
        sheetBehavior = BottomSheetBehavior.from(binding.frame)
        sheetBehavior.isHideable = true
        // The sheet starts hidden. Hideable is set first, because a sheet that is not hideable
        // does not take STATE_HIDDEN.
        sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        binding.shimmerList.layoutManager = LinearLayoutManager(fragmentActivity)
        binding.shimmerList.adapter = adapter
        binding.swipeRefresh.setOnRefreshListener { loadSaloon() }
        adapter.setSourceCityName(TerminalBL().getNameById(terminalId))
        // The filter sheet posts the filtered saloon here (FilterCargoVM, screen type 3).
        AdvEventBus.virtualSaloonResult().observe(fragment.viewLifecycleOwner) {
            showSaloon(ParcelUtils.unwrap(it))
        }
        // The load runs last, so its answer finds the list, the adapter and the refresh handler in
        // place.
        loadSaloon()
    }

    private fun loadSaloon() {
        paginationCargo.terminalid = terminalId.toInt()
        // Always the first page, whether the load comes from a refresh, a fab or the step after
        // sending priorities.
        paginationCargo.pageIndex = 1
        RequestExecutor<BaseResponse<VirtualSaloon>>(fragmentActivity, fragment.lifecycleScope)
            .addListener(this)
            .addRequest(ApiRepository.getVirtualSaloons(paginationCargo))
            .executeWithOriginalResponse()
    }

    /**
     * With a null saloon the list ends empty. Either way the refresh spinner stops and the whole
     * list is redrawn.
     */
    private fun showSaloon(saloon: VirtualSaloon?) {
        binding.swipeRefresh.isRefreshing = false
        binding.setSaloon(saloon)
        adapter.setSaloon(saloon)
        cargos.clear()
        saloon?.virtualSaloonCargoListNew?.let { cargos.addAll(it) }
        adapter.notifyDataSetChanged()
    }

    override fun onSuccess(response: BaseResponse<VirtualSaloon>?) {
        showSaloon(response?.result)
    }

    override fun onFailure(response: BaseResponse<VirtualSaloon>?) {
        // On failure the last list stays on screen; only the spinner stops and the server's
        // message appears.
        binding.swipeRefresh.isRefreshing = false
        DialogUtils.showMessage(fragmentActivity, response?.message)
    }

    override fun onError(throwable: Throwable) {
        binding.swipeRefresh.isRefreshing = false
        DialogUtils.showMessage(fragmentActivity, throwable.message)
    }

    /** Opens the filter sheet with the terminal's virtual-saloon filter options, or closes it. */
    fun onFirstFabClick() {
        binding.menuButton.close(true)
        // Any state other than hidden, collapsed included, counts as open, so this click hides the
        // sheet and sends no request.
        if (sheetBehavior.state != BottomSheetBehavior.STATE_HIDDEN) {
            sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            return
        }
        RequestExecutor<BaseResponse<FilterCargo>>(fragmentActivity, fragment.lifecycleScope)
            .addListener(object : RequestCallback<BaseResponse<FilterCargo>> {
                override fun onSuccess(response: BaseResponse<FilterCargo>?) {
                    val args = Bundle()
                    // The filter options reach FilterCargoFragment wrapped as a parcelable under
                    // the filterCargoArgA key.
                    args.putParcelable(fragmentActivity.getString(StringRes2.filterCargoArgA), ParcelUtils.wrap(response?.result))
                    sheetNavigator.showFragmentAnimated(FilterCargoFragment(), args, false, AnimationIds.ENTER_ANIMATION, AnimationIds.EXIT_ANIMATION)
                    // The sheet expands only after the options arrive; on a failure or an error it
                    // stays hidden and only the message shows.
                    sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }

                override fun onFailure(response: BaseResponse<FilterCargo>?) {
                    DialogUtils.showMessage(fragmentActivity, response?.message)
                }

                override fun onError(throwable: Throwable) {
                    DialogUtils.showMessage(fragmentActivity, throwable.message)
                }
            })
            .addRequest(ApiRepository.getFilteredCargo(terminalId))
            .executeWithOriginalResponse()
    }

    /** Sends the starred cargos with their priorities, then reloads the saloon. */
    fun onSecondFabClick() {
        binding.menuButton.close(true)
        // A new PriorityVsCargoBL reads every stored priority. The lambda reloads the saloon so
        // the list then shows the server's state.
        FavoriteCargoRequest().savePriorityCargos(
            fragmentActivity, terminalId, PriorityVsCargoBL().getAll(), fragment.lifecycleScope
        ) { loadSaloon() }
    }

    fun onThirdFabClick() {
        binding.menuButton.close(true)
        adapter.toggleInfoDialog()
    }

    fun onFourthFabClick() {
        binding.menuButton.close(true)
        loadSaloon()
    }

    fun onMenuButtonClick() {
        binding.menuButton.toggle(true)
    }
}
