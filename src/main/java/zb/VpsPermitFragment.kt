/*
 * Drives a paged list of virtual permit cargoes for the terminal stored in preferences, and
 * renders it into a FloatingListBinding. Work starts at bind, which wires views, listeners, the
 * bottom sheet and the bus observers; checkLocation then either asks LocationChecker for a
 * position or calls requestFirstPage directly. The first page arrives in onSuccess and goes to
 * bindPermits, which installs a scroll listener; reaching the bottom calls loadMore and then
 * loadNextPage, which appends to the adapter. The sort dialog, the filter sheet and the
 * AdvEventBus observers all change the shared pagination object that every request sends. The
 * loading flag keeps page requests from overlapping.
 */
package zb

import android.Manifest
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.base.BaseFragmentActivity
import app.databinding.FloatingListBinding
import app.databinding.RadioGroupBinding
import app.presenters.CargoAdapter2
import app.state.AdvEventBus
import app.support.AdsView
import app.support.LocationChecker
import app.support.LocationListener2
import app.support.LocationStatus
import app.support.PreferencesProvider
import app.ui.BaseDataBindingFragment
import app.ui.FragmentNavigator
import app.ui.FragmentStackNavigator
import ir.valvilix.data.local.db.to.Terminal
import ir.valvilix.data.model.bl.TerminalBL
import ir.valvilix.data.remote.api.model.response.BaseResponse
import ir.valvilix.data.remote.api.model.response.RequestExecutor
import ir.valvilix.icapp.model.FilterCargo
import ir.valvilix.icapp.model.VirtualPermitCargo
import ir.valvilix.icapp.model.VpsPaginateCargo
import ir.valvilix.icapp.web.api.model.PaginationCargo
import ir.valvilix.icapp.web.api.model.SortCargo
import ir.valvilix.icapp.web.api.model.SortOrder
import ir.valvilix.resources.view.util.BottomSheetAlertDialog
import ir.valvilix.resources.view.util.DialogUtils
import ir.valvilix.resources.view.util.RealtimeBlurView
import network.api.ApiRepository
import ui.fragment.FilterCargoFragment
import common.AnimationIds
import common.MapUtils
import common.FragmentAdapterType
import common.StringIds
import app.util.StringUtils
import parcel.ParcelUtils
import res.StringRes2
import res.ViewIds
import callback.BindingCallback
import request.RequestCallback

/**
 * Lint is silenced because the whole list is redrawn with notifyDataSetChanged whenever it is
 * replaced, appended to or cleared.
 */
@SuppressLint("NotifyDataSetChanged")
class VpsPermitFragment(fragmentActivity: FragmentActivity, fragment: BaseDataBindingFragment<*, *>) : BaseFragmentActivity(fragmentActivity), BindingCallback<FloatingListBinding>, RequestCallback<BaseResponse<VpsPaginateCargo>> {
    /**
     * Set true by the showLoading callbacks and false when a request ends. The scroll listener
     * calls loadMore only while it is false, so a page request cannot start while another is
     * running.
     */
    private var loading = false
    /**
     * Assigned in initBottomSheet; wrapSheetContent reads it, so it must not run before bind.
     */
    private lateinit var bottomSheetFragmentContainer: FrameLayout
    /**
     * Null until bind; most methods dereference it with !!, so calling them earlier throws.
     */
    private var binding: FloatingListBinding? = null
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    private val terminalRepository = TerminalBL()
    /**
     * Read once at construction, so the terminal id and the Terminal row below stay fixed for the
     * life of this object.
     */
    private val terminalId = PreferencesProvider.getStoredTerminalIdForActivity(fragmentActivity)
    private val terminal: Terminal = terminalRepository.getById(terminalId)
    /**
     * Shared executor for first-page requests, reporting to this class's own callbacks; each next
     * page uses a fresh executor instead.
     */
    private val requestExecutor: RequestExecutor<BaseResponse<VpsPaginateCargo>> = RequestExecutor(fragmentActivity, fragment.lifecycleScope)
    /**
     * Holds only the first page. loadNextPage appends to adapter.cargoes and not here, and
     * onFilterClick and onSortClick test this list for emptiness.
     */
    private var permits = ArrayList<VirtualPermitCargo>()
    /**
     * The request body sent for every page: page index, sort list and terminal id. The filter bus
     * can replace the whole object.
     */
    private var pagination = PaginationCargo()
    /**
     * Last first-page response; loadMore reads totalPage from it.
     */
    private var permitLiveData = MutableLiveData<VpsPaginateCargo>()
    private var locationChecker: LocationChecker? = null
    private var salonAdsView: AdsView? = null
    private var sortBinding: RadioGroupBinding? = null
    private val costSort = SortCargo()
    private val remainSort = SortCargo()
    /**
     * Key 0 maps to costSort and key 1 to remainSort. Its values become pagination.sort when the
     * dialog is confirmed, in insertion order.
     */
    private val sortSelections = LinkedHashMap<Int, SortCargo>()
    private var dialog: BottomSheetAlertDialog? = null
    /**
     * Starts empty; bindPermits replaces its cargoes and loadNextPage appends to them.
     */
    private val adapter = CargoAdapter2(fragmentActivity, ArrayList<ir.valvilix.data.local.db.to.Cargo>(), fragment)
    private val sheetPresenter: FragmentNavigator = FragmentStackNavigator(FragmentAdapterType.CONTAINER, fragment.childFragmentManager)
    /**
     * Null means filter options have not been fetched yet; refresh resets it so the next filter
     * tap fetches them again.
     */
    private var filterState: FilterCargoFragment? = null
    /**
     * One bundle reused for every filter fragment; it is cleared before each fill.
     */
    private val filterArgs = Bundle()
    private val fragment = fragment

    /**
     * The sheet container is found by the same id that sheetPresenter places fragments into. The
     * sheet starts hidden and stays hideable, and SheetStateListener fades the blur view and hides
     * the action menu as the sheet moves.
     */
    private fun initBottomSheet(bind: FloatingListBinding) {
        val blurView = bind.blurView
        bottomSheetFragmentContainer = bind.root.findViewById<FrameLayout>(FragmentAdapterType.CONTAINER)!!
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetFragmentContainer)
        bottomSheetBehavior!!.setHideable(true)
        bottomSheetBehavior!!.setState(BottomSheetBehavior.STATE_HIDDEN)
        bottomSheetBehavior!!.setPeekHeight(-1)
        bottomSheetBehavior!!.addBottomSheetCallback(SheetStateListener(blurView, this))
    }

    private fun observeLiveData() {
        AdvEventBus.vpsCargoResultData.observe(fragment) { result ->
            if (AdvEventBus.vpsCargoFilterSelected) {
                // Bus results are applied only while AdvEventBus.vpsCargoFilterSelected is true;
                // startLocationCheck sets it false, so earlier bus values are ignored until it is
                // set true again.
                bindPermits(ParcelUtils.unwrap<VpsPaginateCargo>(result as Parcelable))
            }
        }
        // A filtered pagination replaces the whole object, so later first-page and next-page
        // requests send its sort and page index.
        AdvEventBus.vpsCargoFilterData.observe(fragment) { result ->
            if (AdvEventBus.vpsCargoFilterSelected) {
                pagination = ParcelUtils.unwrap<PaginationCargo>(result as Parcelable)
            }
        }
    }

    /**
     * Applies a first page. It stores the response for loadMore, replaces both the permits list
     * and the adapter rows, ends the loading and refresh indicators, fades the list in and binds
     * ads when the response carries a code.
     */
    private fun bindPermits(cargo: VpsPaginateCargo) {
        permitLiveData.value = cargo
        binding!!.shimmerList.hideShimmer()
        // The list is replaced by the new page, an empty or absent one included.
        permits.clear()
        adapter.cargoes.clear()
        if (StringUtils.isNotEmpty(cargo.virtualPermitCargos)) {
            permits.addAll(cargo.virtualPermitCargos)
            adapter.cargoes.addAll(permits)
        }
        adapter.notifyDataSetChanged()
        loading = false
        binding!!.swipeRefresh.isRefreshing = false
        binding?.shimmerList?.visibility = View.VISIBLE
        binding!!.shimmerList.animate().alpha(1f).setDuration(500).start()
        binding!!.setRefreshing(true)
        // Each call installs a new listener; clearing first keeps one listener, so a single scroll
        // to the bottom calls loadMore once and not once per page bound.
        binding!!.shimmerList.clearOnScrollListeners()
        binding!!.shimmerList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Reaching the bottom of the list fetches the next page
                if (!loading && !recyclerView.canScrollVertically(1)) {
                    loadMore()
                }
            }
        })
        // No ads code leaves any ads view already created in place.
        if (!cargo.adsCode.isNullOrEmpty()) {
            bindAds(cargo.adsCode!!)
        }
    }

    /**
     * An AdsView is built only once. Codes from later pages are ignored while one exists.
     */
    private fun bindAds(adsCode: String) {
        if (salonAdsView == null) {
            val view = binding!!.appBar
            salonAdsView = AdsView(fragmentActivity, view.salonAdsMainLayout, adsCode, view.salonAdsOpenDescriptionImageView, view.salonAdsCloseDescriptionImageView, view.salonAdsGoToLink, view.salonAdsDescriptionTxt, view.salonAdsTxtSubject, view.salonAdsSmallPic, view.salonAdsDetailLayout, view.salonAdsBigPic, view.salonAdsPlayVideo, fragment)
        }
    }

    /**
     * Toggles the dialog, then reinstalls both radio listeners on each call, replacing the earlier
     * ones. Choices only edit sortSelections; nothing is requested until the positive button. For
     * example, choosing cost descending stores costSort with the Desc value under key 0 and
     * removes key 1; confirming sends [costSort] starting from page 1.
     */
    private fun showSortDialog() {
        ensureSortDialog()
        if (dialog!!.isShowing) {
            dialog!!.dismiss()
        } else {
            dialog!!.show()
        }
        // The same two SortCargo instances are reused and mutated, so the map always holds these
        // objects rather than copies.
        costSort.Name = "CargoCost"
        remainSort.Name = "Remain"
        // Key 0 holds the cost sort and key 1 the remain sort; choosing one resets the other
        val sortLayout = sortBinding!!
        sortLayout.firstGroup.setOnCheckedChangeListener { radioGroup, i ->
            sortBinding!!.secondGroup.check(ViewIds.remainSortNone)
            if (MapUtils.getOrNull(sortSelections, 1) != null) {
                sortSelections.remove(1)
            }
            if (i == ViewIds.costSortNone) {
                if (MapUtils.getOrNull(sortSelections, 0) != null) {
                    sortSelections.remove(0)
                }
            } else if (i == ViewIds.costSortAsc) {
                costSort.cargoSetSort = SortOrder.Asc.getValue()
                sortSelections[0] = costSort
            } else if (i == ViewIds.costSortDesc) {
                costSort.cargoSetSort = SortOrder.Desc.getValue()
                sortSelections[0] = costSort
            }
        }
        sortBinding!!.secondGroup.setOnCheckedChangeListener { radioGroup, i ->
            sortBinding!!.firstGroup.check(ViewIds.costSortNone)
            if (MapUtils.getOrNull(sortSelections, 0) != null) {
                sortSelections.remove(0)
            }
            if (i == ViewIds.remainSortNone) {
                if (MapUtils.getOrNull(sortSelections, 1) != null) {
                    sortSelections.remove(1)
                }
            } else if (i == ViewIds.remainSortAsc) {
                remainSort.cargoSetSort = SortOrder.Asc.getValue()
                sortSelections[1] = remainSort
            } else if (i == ViewIds.remainSortDesc) {
                remainSort.cargoSetSort = SortOrder.Desc.getValue()
                sortSelections[1] = remainSort
            }
        }
    }

    /**
     * Built once, guarded by sortBinding, with both groups starting at their "none" option. The
     * positive button copies the map values into a new list for pagination and reloads from page
     * 1.
     */
    private fun ensureSortDialog() {
        if (sortBinding == null) {
            sortBinding = RadioGroupBinding.inflate(LayoutInflater.from(fragmentActivity), null, false)
            sortBinding!!.firstGroup.check(ViewIds.costSortNone)
            sortBinding!!.secondGroup.check(ViewIds.remainSortNone)
            dialog = BottomSheetAlertDialog.Builder(fragmentActivity)
                    .setCustomView(sortBinding!!.root)
                    .setTitle(fragmentActivity.getString(StringRes2.sortDialogTitle))
                    .setPositiveButton(fragmentActivity.getString(StringRes2.sortPositive)) { dialog: DialogInterface, which: Int ->
                        pagination.sort = ArrayList(sortSelections.values)
                        requestFirstPage()
                        dialog.dismiss()
                    }
                    .setNegativeButton(fragmentActivity.getString(StringIds.dialogNegative)) { dialog: DialogInterface, which: Int -> dialog!!.dismiss() }
                    .build()
        }
    }

    /**
     * Switches to an empty or error state. message becomes the subtitle, text the empty-list
     * message, and retry decides the FAB. Clearing permits here also makes later filter and sort
     * taps report an empty list.
     */
    private fun showState(message: String?, retry: Boolean, text: String) {
        binding?.setRefreshing(false)
        binding?.setShowFab(retry)
        binding?.setSubtitle(message)
        binding?.setEmptyMessage(text)
        binding?.swipeRefresh?.isRefreshing = false
        permits.clear()
        adapter.cargoes.clear()
        adapter.notifyDataSetChanged()
        binding?.appBar?.salonAdsMainLayout?.visibility = View.GONE
        binding?.shimmerList?.visibility = View.GONE
    }

    private fun checkLocation() {
        // Only terminals with a location restriction need a position check before listing
        if (terminal.isCheckLocation && terminal.vpsDistance != 0.0) {
            // Without permission it explains and requests it, and stops; the list is not fetched
            // on this pass.
            if (locationChecker!!.checkPermissionStatus() == LocationStatus.NotPermission) {
                showLocationPermissionDialog()
                return
            }
            // A second status read; with GPS off the user is offered the system location settings
            // and an error state with retry is shown.
            if (locationChecker!!.checkPermissionStatus() == LocationStatus.GpsOff) {
                DialogUtils.instance.showActionMessage(fragmentActivity, fragmentActivity.getString(StringRes2.gpsOffTitle), fragmentActivity.getString(StringRes2.gpsOffAction)) { _ ->
                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    fragmentActivity.startActivity(intent)
                }
                binding?.setHint(fragmentActivity.getString(StringRes2.gpsOffAction))
                showState(fragmentActivity.getString(StringRes2.gpsOffTitle), true, fragmentActivity.getString(StringIds.locationHint))
                return
            }
            // The loading overlay stays while LocationChecker runs; its result comes back through
            // the listener built in startLocationCheck. locationChecker is created there, so that
            // method must run first.
            DialogUtils.instance.addLoadingViewToActivity(fragmentActivity)
            locationChecker!!.start()
        } else {
            requestFirstPage()
        }
    }

    /**
     * Any dismissal of the dialog, including through its positive button, requests fine location
     * with request code 2001.
     */
    private fun showLocationPermissionDialog() {
        val dialog = BottomSheetAlertDialog.Builder(fragmentActivity)
                .setTitle(fragmentActivity.getString(StringRes2.permissionTitle))
                .setSubtitle(fragmentActivity.getString(StringRes2.permissionMessage))
                .setPositiveButton(fragmentActivity.getString(StringRes2.permissionPositive)) { dialog: DialogInterface, which: Int -> dialog.dismiss() }
                .setOnDismissListener { _ ->
                    if (ActivityCompat.shouldShowRequestPermissionRationale(fragmentActivity, Manifest.permission.ACCESS_FINE_LOCATION)) {
                        ActivityCompat.requestPermissions(
                                fragmentActivity, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 2001
                        )
                    } else {
                        ActivityCompat.requestPermissions(
                                fragmentActivity, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 2001
                        )
                    }
                }.build()
        if (!dialog.isShowing) {
            dialog.show()
        }
        binding?.setHint(fragmentActivity.getString(StringRes2.permissionHint))
        // This subtitle is the value openAppSettings compares against to pick the app details
        // page.
        showState(fragmentActivity.getString(StringRes2.permissionState), true, fragmentActivity.getString(StringIds.locationHint))
    }

    private fun openAppSettings() {
        // The subtitle text decides the target: the app's details page when it equals the
        // permission state text, otherwise the system location settings.
        if (binding!!.getSubtitle().equals(fragmentActivity.getString(StringRes2.permissionState))) {
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // A package URI with this app's package name targets this app's own details page.
            val uri = Uri.fromParts("package", fragmentActivity.packageName, null)
            intent.data = uri
            fragmentActivity.startActivity(intent)
        } else {
            fragmentActivity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }
    }

    /**
     * Layout params are reassigned only when the height actually changes, which avoids a needless
     * layout request.
     */
    private fun wrapSheetContent() {
        val layoutParams = bottomSheetFragmentContainer.layoutParams
        if (layoutParams.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            bottomSheetFragmentContainer.layoutParams = layoutParams
        }
    }

    /**
     * Every first-page request starts at page 1 and reports to this class's onSuccess, onFailure,
     * onError and showLoading.
     */
    private fun requestFirstPage() {
        pagination.pageIndex = 1
        binding!!.shimmerList.visibility = View.VISIBLE
        requestExecutor.addListener(this).addRequest(ApiRepository.instance.getVpsCargos(pagination)).executeWithOriginalResponse()
    }

    /**
     * Pull-to-refresh drops the cached filter options and runs the location gate again before
     * reloading.
     */
    private fun refresh() {
        filterState = null
        pagination!!.pageIndex = 1
        checkLocation()
    }

    /**
     * Fetches one further page with its own callback. Success appends rows to the adapter only.
     * Failure or error steps the page index back, so the next scroll to the bottom asks for the
     * same page again; for example, a failed page 3 sets the index to 2, and the next loadMore
     * raises it to 3.
     */
    private fun loadNextPage(cargo: PaginationCargo) {
        RequestExecutor<BaseResponse<VpsPaginateCargo>>(fragmentActivity, fragment.lifecycleScope)
                .addListener(object : RequestCallback<BaseResponse<VpsPaginateCargo>> {
                    override fun onSuccess(saloonBaseResponse: BaseResponse<VpsPaginateCargo>) {
                        binding!!.swipeRefresh.isRefreshing = false
                        DialogUtils.instance.removeSnackbar(fragment.activity)
                        binding!!.progressBar.visibility = View.INVISIBLE
                        loading = false
                        adapter.cargoes.addAll(saloonBaseResponse.result.virtualPermitCargos)
                        adapter.notifyDataSetChanged()
                    }

                    override fun onFailure(saloonBaseResponse: BaseResponse<VpsPaginateCargo>) {
                        cargo.pageIndex = cargo.pageIndex - 1
                        binding!!.swipeRefresh.isRefreshing = false
                        loading = false
                        binding!!.progressBar.visibility = View.INVISIBLE
                    }

                    override fun onError(t: Throwable) {
                        cargo.pageIndex = cargo.pageIndex - 1
                        binding!!.swipeRefresh.isRefreshing = false
                        loading = false
                        binding!!.progressBar.visibility = View.INVISIBLE
                    }

                    // While true, the scroll listener will not trigger another loadMore.
                    override fun showLoading() {
                        loading = true
                        binding!!.progressBar.visibility = View.VISIBLE
                    }
                })
                .addRequest(ApiRepository.instance.getVpsCargos(cargo))
                .executeWithOriginalResponse()
    }

    /**
     * startLocationCheck runs first because it creates locationChecker and attaches the adapter.
     * This sequence only prepares the screen; it does not request data itself.
     */
    private fun setupView() {
        startLocationCheck()
        bindListeners()
        initBottomSheet(binding!!)
        observeLiveData()
        ensureSortDialog()
    }

    /**
     * Builds a LocationChecker for the terminal's coordinates and allowed distance. Only an
     * Available status fetches the list; every other status shows a non-retry error state with its
     * own message.
     */
    private fun startLocationCheck() {
        val latitude = terminal.latitude
        val longitude = terminal.longitude
        val vpsDistance = terminal.vpsDistance
        val listener = object : LocationListener2 {
            override fun onStatusChanged(locationStatus: LocationStatus) {
                when (locationStatus) {
                    LocationStatus.NotAvailable, LocationStatus.GpsOnButNotFound -> showState(fragmentActivity.getString(StringRes2.locationNotFoundMessage), false, fragmentActivity.getString(StringIds.locationHint))
                    LocationStatus.FarAway -> showState(fragmentActivity.getString(StringRes2.farAwayMessage), false, fragmentActivity.getString(StringIds.locationRejectedHint))
                    LocationStatus.IsMock -> showState(fragmentActivity.getString(StringRes2.mockLocationMessage), false, fragmentActivity.getString(StringIds.locationRejectedHint))
                    LocationStatus.Available -> requestFirstPage()
                    else -> showState(fragmentActivity.getString(StringRes2.locationNotFoundMessage), false, fragment.getString(StringIds.locationHint))
                }
            }
        }
        // Stopping the earlier checker keeps two checkers from reporting to the same screen.
        locationChecker?.stop()
        locationChecker = LocationChecker(latitude, longitude, vpsDistance, fragmentActivity, listener)
        binding!!.setViewModel(this)
        // Every request is scoped to the stored terminal through this field.
        pagination!!.terminalid = terminalId.toInt()
        AdvEventBus.vpsCargoFilterSelected = false
        adapter.sourceCityName = terminalRepository.getNameById(terminalId)
        binding!!.shimmerList.layoutManager = LinearLayoutManager(fragmentActivity)
        binding!!.shimmerList.adapter = adapter
    }

    private fun bindListeners() {
        binding!!.retryButton.setOnClickListener { openAppSettings() }
        binding!!.swipeRefresh.setOnRefreshListener { refresh() }
    }

    /**
     * Entry point from BindingCallback; it must come before any other method that touches binding.
     */
    override fun bind(bind: FloatingListBinding) {
        binding = bind
        setupView()
    }

    override fun onSuccess(baseResponse: BaseResponse<VpsPaginateCargo>) {
        bindPermits(baseResponse.result)
    }

    /**
     * Shows the server's message with no retry FAB and clears the list.
     */
    override fun onFailure(baseResponse: BaseResponse<VpsPaginateCargo>) {
        binding!!.swipeRefresh.isRefreshing = false
        binding!!.shimmerList.hideShimmer()
        loading = false
        showState(baseResponse.message, false, fragmentActivity.getString(StringIds.requestErrorHint))
    }

    override fun onError(throwable: Throwable) {
        binding!!.shimmerList.hideShimmer()
        binding!!.swipeRefresh.isRefreshing = false
        loading = false
        showState(throwable.message, false, fragmentActivity.getString(StringIds.requestErrorHint))
    }

    override fun onCancel() {
        DialogUtils.instance.dismissSnackbar()
    }

    /**
     * The ads area is hidden only until an AdsView exists, so a reload does not hide ads already
     * shown.
     */
    override fun showLoading() {
        if (salonAdsView == null) {
            binding?.appBar?.salonAdsMainLayout?.visibility = View.GONE
        }
        binding!!.shimmerList.showShimmer()
        binding?.setRefreshing(null)
        binding?.setShowFab(null)
        loading = true
    }

    /**
     * Only runs after bindPermits has set the value, because the scroll listener is installed
     * there. Example: totalPage 3 and index 2 gives index 3 and requests page 3. At index 3 the
     * index becomes 4, which exceeds 3, so no request is made and the index stays 4. A totalPage
     * of 1 or less changes nothing.
     */
    fun loadMore() {
        if (permitLiveData.value!!.totalPage > 1) {
            pagination!!.pageIndex = pagination!!.pageIndex+1
            if (permitLiveData.value!!.totalPage >= pagination!!.pageIndex) {
                loadNextPage(pagination)
            }
        }
    }

    /**
     * Closes the adapter's delete sheet if it is showing, hides the filter sheet, then runs the
     * location gate again, which reloads the list when the terminal needs no location check.
     */
    fun resetBottomSheet() {
        val viewModel = adapter.bottomSheet?.viewModel as VirtualPermitCargoDeletePresenter?
        if (viewModel != null) {
            if (viewModel.mBottomSheetBehavior != null) {
                if (viewModel.mBottomSheetBehavior!!.state != BottomSheetBehavior.STATE_HIDDEN) {
                    adapter.bottomSheet.dismiss()
                }
            }
        }
        // When bottomSheetBehavior is null the safe call below does nothing.
        if (bottomSheetBehavior == null || bottomSheetBehavior!!.state != BottomSheetBehavior.STATE_HIDDEN) {
            bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_HIDDEN)
        }
        checkLocation()
    }

    /**
     * Filtering is offered only while a first page with rows is shown.
     */
    fun onFilterClick() {
        binding?.actionMenu?.close(true)
        if (StringUtils.isNotEmpty(permits)) {
            toggleFilterSheet()
        } else {
            DialogUtils.instance.showShortMessage(fragmentActivity, fragmentActivity.getString(StringRes2.emptyListMessage))
        }
    }

    /**
     * Opens or closes the filter sheet. On the first open it fetches filter options for the
     * terminal, wraps them into filterArgs and shows FilterCargoFragment animated before
     * expanding. Later opens reuse the existing fragment without a request until refresh clears
     * filterState.
     */
    private fun toggleFilterSheet() {
        if (bottomSheetBehavior!!.state == BottomSheetBehavior.STATE_HIDDEN) {
            if (filterState == null) {
                RequestExecutor<BaseResponse<FilterCargo>>(fragmentActivity, fragment.lifecycleScope)
                        .addListener(object : RequestCallback<BaseResponse<FilterCargo>> {
                            override fun onSuccess(filterCargoBaseResponse: BaseResponse<FilterCargo>) {
                                wrapSheetContent()
                                filterState = FilterCargoFragment()
                                filterArgs.clear()
                                filterArgs.putParcelable(fragmentActivity.getString(StringRes2.filterCargoKey), ParcelUtils.wrap(filterCargoBaseResponse.result))
                                // The fragment is shown before the sheet expands, so the sheet
                                // opens with its content already in place.
                                sheetPresenter.showFragmentAnimated(filterState!!, filterArgs, true, AnimationIds.ENTER_ANIMATION, AnimationIds.EXIT_ANIMATION)
                                bottomSheetBehavior!!.setState(BottomSheetBehavior.STATE_EXPANDED)
                            }

                            override fun onFailure(filterCargoBaseResponse: BaseResponse<FilterCargo>) {
                                DialogUtils.instance.showMessage(fragmentActivity, filterCargoBaseResponse.message)
                            }

                            override fun onError(throwable: Throwable) {
                                DialogUtils.instance.showMessage(fragmentActivity, throwable!!.message)
                            }

                            override fun showLoading() {
                                DialogUtils.instance.addLoadingViewToActivity(fragment.activity)
                            }
                        })
                        .addRequest(ApiRepository.instance.getCargoFilterStatus(terminalId))
                        .executeWithOriginalResponse()
            } else {
                bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
            }
        } else {
            bottomSheetBehavior!!.setState(BottomSheetBehavior.STATE_HIDDEN)
        }
    }

    /**
     * The dialog is reachable only while the first page has rows.
     */
    fun onSortClick() {
        binding?.actionMenu?.close(true)
        if (StringUtils.isNotEmpty(permits)) {
            showSortDialog()
        } else {
            DialogUtils.instance.showShortMessage(fragmentActivity, fragmentActivity.getString(StringRes2.emptyListMessage))
        }
    }

    fun isLoading(): Boolean {
        return loading
    }

    fun setLoading(loading: Boolean) {
        this.loading = loading
    }

    fun getBinding(): FloatingListBinding? {
        return binding
    }

    fun getBottomSheetBehavior(): BottomSheetBehavior<*>? {
        return bottomSheetBehavior
    }

    /**
     * Returns the same bundle that toggleFilterSheet clears and refills, so a caller sees its
     * latest contents.
     */
    fun getFilterArgs(): Bundle {
        return filterArgs
    }

    fun getPermitLiveData(): MutableLiveData<VpsPaginateCargo> {
        return permitLiveData
    }

    fun getFragment(): BaseDataBindingFragment<*, *> {
        return fragment
    }

    /**
     * Drives the blur view from the sheet state. Expanded fades it in and makes it clickable;
     * hidden fades it out and makes it not clickable. Other states leave it as it was.
     */
    private class SheetStateListener(private val blurView: RealtimeBlurView, private val owner: VpsPermitFragment) : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                blurView.isClickable = true
                blurView.animate().alpha(1f).setDuration(200).start()
            } else if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                blurView.isClickable = false
                blurView.animate().alpha(0f).setDuration(200).start()
            }
        }

        /**
         * BottomSheetCallback offsets run from -1 (hidden) through 0 (collapsed) to 1 (expanded).
         * The action menu is hidden whenever the sheet is at or above its collapsed position and
         * shown while it slides toward hidden.
         */
        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            if (slideOffset >= 0f) {
                owner.binding!!.actionMenu.visibility = View.INVISIBLE
            } else {
                owner.binding!!.actionMenu.visibility = View.VISIBLE
            }
        }
    }
}
