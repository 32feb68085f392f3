/*
 * Drives a cargo list screen. Binding builds the location check, the bottom sheet, the list and
 * two dialogs, then either starts a location check or requests the first page of saloon cargo.
 * First-page results come back through this class's own RequestCallback methods. Those methods
 * push the response into saloonLiveData, whose observer applies favorites and refills the adapter;
 * later pages are appended by loadCargoPage when scrolling reaches the bottom. The sort,
 * cargo-number and filter sheets all edit the shared paginationCargo and reload from page one. A
 * countdown on the menu button calls refreshSaloon periodically, and unbinding removes observers,
 * stops location tracking and cancels the timer.
 */
package app.cargo.detail

import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Parcelable
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.app.ActivityCompat
import androidx.databinding.ObservableInt
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragmentActivity
import app.base.PreferenceUtil
import app.dao.HistoryManager
import app.request.action.FavoriteCargoRequest
import app.state.AdvEventBus
import app.support.AdsView
import app.support.LocationChecker
import app.support.LocationListener2
import app.support.LocationStatus
import app.support.PreferencesProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import common.MapUtils
import app.databinding.FabMenuBinding
import app.databinding.RadioGroupBinding
import app.databinding.RangeSeekBinding
import app.databinding.SearchListBinding2
import ir.valvilix.data.local.db.to.Cargo
import ir.valvilix.data.local.db.to.CargoNumberHistory
import ir.valvilix.data.local.db.to.SaloonCargo
import ir.valvilix.data.local.db.to.Terminal
import ir.valvilix.data.model.bl.FavoriteCargoBL
import ir.valvilix.data.model.bl.TerminalBL
import ir.valvilix.data.model.cargo.FavoriteCargo
import ir.valvilix.data.remote.api.model.response.BaseResponse
import ir.valvilix.data.remote.api.model.response.RequestExecutor
import ir.valvilix.icapp.R
import ir.valvilix.icapp.model.FilterCargo
import ir.valvilix.icapp.model.Saloon
import ir.valvilix.icapp.web.api.model.PaginationCargo
import ir.valvilix.icapp.web.api.model.SortCargo
import ir.valvilix.icapp.web.api.model.SortOrder
import ir.valvilix.resources.view.util.BottomSheetAlertDialog
import ir.valvilix.resources.view.util.DialogUtils
import ir.valvilix.resources.view.util.TimedAlertDialog as MessageDialog
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit
import network.api.ApiRepository
import network.callback.RequestCallback
import org.parceler.Parcels
import app.presenters.CargoHistoryAdapter
import app.presenters.CargoListener
import app.ui.BaseDataBindingFragment
import app.ui.FragmentNavigator
import app.ui.FragmentStackNavigator
import ui.binding.BindingCallback
import ui.fragment.FilterCargoFragment
import app.util.KeyboardUtils
import app.util.StringUtils

/**
 * Serves both as the binding callback for the FAB menu layout and as the request callback for
 * first-page loads, so onLoading, onSuccess, onRequestFailed and onError below belong to
 * loadFirstPage's executor.
 */
@SuppressLint("NotifyDataSetChanged")
class CargoListViewModel(
    fragmentActivity: FragmentActivity,
    val fragment: BaseDataBindingFragment<*, *>
) : BaseFragmentActivity(fragmentActivity), BindingCallback<FabMenuBinding>, RequestCallback<BaseResponse<Saloon>> {

    private val favoriteCargoList = ArrayList<FavoriteCargo>()
    /**
     * Carries each first-page response from onSuccess to the observer registered in
     * observeLiveData, which applies it only when its result is non-null.
     */
    private val saloonLiveData = MutableLiveData<BaseResponse<Saloon>?>()
    private val terminalRepository = TerminalBL()
    private val favoriteRepository = FavoriteCargoBL()
    /**
     * Last saloon applied by applySaloon; loadNextPage reads its totalPage. Before any page has
     * been applied it is a freshly constructed Saloon.
     */
    private var saloon = Saloon()

    /**
     * Shows fragments inside the bottom sheet container through the fragment's child manager; the
     * filter sheet and the list adapter both use it.
     */
    val cargoAdapterHelper: FragmentNavigator =
        FragmentStackNavigator(R.id.bottom_sheet_container, fragment.childFragmentManager)
    /**
     * Starts with an empty list; applySaloon replaces its items and loadCargoPage appends to them.
     */
    val cargoListAdapter =
        CargoListener<Cargo>(fragmentActivity, ArrayList(), cargoAdapterHelper, favoriteRepository)

    /**
     * Request model shared by every load: page index, terminal id, cargo numbers and sort. The
     * saloonFilterData observer can replace the whole object.
     */
    private var paginationCargo = PaginationCargo()


    /**
     * Read once at construction; used for the filter request, the adapter's city name, saving
     * favorites and paginationCargo.terminalid.
     */
    private var terminalId: Long =
        PreferencesProvider.getStoredTerminalIdForActivity(fragmentActivity)
    /**
     * Supplies the location-check flag, allowed distance and coordinates that
     * checkLocationPermission and initLocation use.
     */
    private var terminal: Terminal = TerminalBL().getById(terminalId)


    /**
     * Executor for first-page loads with this class as listener; initLocation replaces it with a
     * new one bound to the same lifecycle scope.
     */
    private var requestExecutor = RequestExecutor<BaseResponse<Saloon>>(fragmentActivity, fragment.lifecycleScope)

    /**
     * Stays null until initLocation runs; checkLocationPermission dereferences it with !!, so
     * initLocation must run first, as onBind ensures.
     */
    private var locationTracker: LocationChecker? = null



    private var preferences: SharedPreferences = PreferencesProvider.getPreferences(fragmentActivity)
    /**
     * True while a request is in flight; the scroll listener and the timer's onFinish read it so
     * they do not start another load on top.
     */
    var loading = false


    /**
     * Set through setPendingTerminalId; loadCargoList only takes the terminal id from the intent
     * when this is above zero.
     */
    private var pendingTerminalId = 0L
    /**
     * Last maximum picked on the range seek bar, in seconds; zero means nothing was picked, so
     * timerMaxValue is left unchanged.
     */
    private var seekBarValue = 0
    /**
     * Refresh interval in seconds. It defaults to 50, and the dialog's seek bar limits choices to
     * 10 to 50.
     */
    private var timerMaxValue = 50
    /**
     * Null until resetCountdown first builds it; pauseCountdown, resume and unsubscribeObservers
     * use safe calls because of this.
     */
    var countDownTimer: CountDownTimer? = null
        private set
    /**
     * Created once by showAds. The failure handlers hide the ad layout only while this is still
     * null.
     */
    private var adsView: AdsView? = null


    /**
     * Cargo numbers typed in the current cargo-number sheet; confirming copies them into
     * paginationCargo.CargoNo and clearing empties them.
     */
    private val cargoNumberHistoryList = ArrayList<CargoNumberHistory>()
    private val historyManager = HistoryManager()
    private var cargoNumberBinding: SearchListBinding2? = null
    private var cargoNumberDialog: BottomSheetAlertDialog? = null
    /**
     * Both adapters read the same HistoryManager; this one is given every stored history, the next
     * one the numbers typed in this session.
     */
    private val historyAdapter = CargoHistoryAdapter(historyManager, true)
    private val cargoNumberAdapter = CargoHistoryAdapter(historyManager, false)


    private var sortBinding: RadioGroupBinding? = null
    private var sortDialog: BottomSheetAlertDialog? = null


    /**
     * Reused sort entries; showSortDialog sets their names and the radio listeners set their order
     * before storing them in sortMap.
     */
    private var cargoSortByName = SortCargo()
    private var remainSort = SortCargo()
    /**
     * Key 0 holds the cost sort and key 1 the remain sort; confirming the sort sheet sends the
     * values in insertion order as paginationCargo.sort.
     */
    private val sortMap: MutableMap<Int, SortCargo> = LinkedHashMap()
    /**
     * Toggled only by showTimerDialog; pauseCountdown and resume act only while it is true.
     */
    private var timerRunning = false


    /**
     * Assigned in initLocation and refilled by applySaloon; the menu actions check it is non-empty
     * before opening their sheets.
     */
    private lateinit var saloonCargoList: ArrayList<SaloonCargo>
    private lateinit var bottomSheetFragmentContainer: FrameLayout
    /**
     * Behavior of the filter sheet container, created in setupBottomSheet; it stays null until
     * then, hence the nullable type.
     */
    var bottomSheetBehavior: BottomSheetBehavior<*>? = null
        private set
    /**
     * Blur view behind the bottom sheet; the sheet callback fades it and makes it clickable only
     * while the sheet is expanded.
     */
    lateinit var transparentBackground: View
    private var filterFragment: FilterCargoFragment? = null
    /**
     * Reused for every filter fragment; it is cleared before the new filter data is put in, so
     * earlier arguments do not carry over.
     */
    val argsBundle = Bundle()

    /**
     * Assigned in bindView; every method that touches the views needs onBind to have run first.
     */
    lateinit var binding: FabMenuBinding


    /**
     * Replaces the list with a message screen: the title is hidden, the action button is shown
     * only when isEnabled is true, and the button argument becomes the hint. Both the backing list
     * and the adapter's items are cleared and the adapter's saloon is dropped, so stale cargo
     * cannot remain under the message. The submit button on this screen leads to openAppSettings.
     */
    private fun showStatus(message: String?, isEnabled: Boolean, button: String?) {
        binding.showTitle = false
        binding.showButton = isEnabled
        binding.subtitle = message
        binding.hint = button
        binding.swipeRefresh.isRefreshing = false
        saloonCargoList.clear()
        cargoListAdapter.getItems().clear()
        cargoListAdapter.setSaloon(null)
        cargoListAdapter.notifyDataSetChanged()
        binding.advertiseCompanyItem.salonAdsMainLayout.visibility = View.GONE
        binding.shimmerList.visibility = View.GONE
    }



    /**
     * Removes only the observers this fragment registered on the shared AdvEventBus data and on
     * saloonLiveData, stops the countdown and location tracking, and tears down the filter
     * fragment's view.
     */
    private fun unsubscribeObservers() {
        AdvEventBus.dismissEvents.removeObservers(fragment)
        AdvEventBus.saloonFilterData.removeObservers(fragment)
        AdvEventBus.saloonResultData.removeObservers(fragment)
        countDownTimer?.cancel()
        saloonLiveData.removeObservers(fragment)
        locationTracker?.stop()
        filterFragment?.onDestroyView()
    }


    /**
     * Toggles the filter sheet. If the sheet is hidden and no filter fragment exists yet, it
     * fetches filter options for the current terminal, shows them in a new FilterCargoFragment and
     * expands the sheet. If a fragment is already cached, it only expands the sheet, and in every
     * other state it hides it. refreshSaloon drops the cached fragment, so the next open fetches
     * the options again.
     */
    private fun openFilterSheet(behavior: BottomSheetBehavior<*>) {
        if (behavior.state == BottomSheetBehavior.STATE_HIDDEN) {
            if (filterFragment == null) {
                RequestExecutor<BaseResponse<FilterCargo>>(
                    fragmentActivity,
                    fragment.lifecycleScope
                ).addListener(object :
                    RequestCallback<BaseResponse<FilterCargo>> {
                    override fun onRequestFailed(filterCargoBaseResponse: BaseResponse<FilterCargo>) {
                        DialogUtils.showMessage(
                            fragmentActivity,
                            filterCargoBaseResponse.message
                        )
                    }

                    override fun onSuccess(filterCargoBaseResponse: BaseResponse<FilterCargo>) {
                        // The container height is set to wrap content before the fragment is
                        // shown, so the expanded sheet fits the new filter view.
                        adjustBottomSheetHeight()
                        filterFragment = FilterCargoFragment()
                        argsBundle.clear()
                        // The filter result is wrapped with Parceler and stored under the
                        // filter_cargo_key string so the filter fragment can read it from its
                        // arguments.
                        argsBundle.putParcelable(
                            fragmentActivity.getString(R.string.filter_cargo_key),
                            Parcels.wrap(filterCargoBaseResponse.result)
                        )
                        cargoAdapterHelper.showFragmentAnimated(
                            filterFragment!!,
                            argsBundle,
                            false,
                            R.anim.slide_in,
                            R.anim.slide_out
                        )
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }

                    override fun onLoading() {
                        DialogUtils.showLoading(fragmentActivity)
                    }

                    override fun onError(throwable: Throwable) {
                        DialogUtils.showMessage(
                            fragmentActivity,
                            throwable.message
                        )
                    }
                }).addRequest(ApiRepository.getCargoFilter(
                    terminalId
                )
                ).executeWithOriginalResponse()
            } else {
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        } else {
            behavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }


    /**
     * Loads a later page and appends it to the adapter's current items instead of replacing them.
     * Favorite flags for the new page are set through refreshFavoritePriorities before the items
     * are added. This uses its own executor and listener, so the class-level callbacks and
     * saloonLiveData are not involved.
     */
    private fun loadCargoPage(cargo: PaginationCargo) {
        RequestExecutor<BaseResponse<Saloon>>(
            fragmentActivity,
            fragment.lifecycleScope
        ).addListener(object : RequestCallback<BaseResponse<Saloon>> {
            override fun onRequestFailed(response: BaseResponse<Saloon>?) {
                binding.swipeRefresh.isRefreshing = false
                loading = false
                binding.progressBar.visibility = View.INVISIBLE
            }

            override fun onSuccess(response: BaseResponse<Saloon>?) {
                if (response!!.result != null) {
                    val result = response.result
                    // Marks favorites on the new page before its cargo is copied into the adapter,
                    // so the flags and priorities show on the first draw.
                    refreshFavoritePriorities(result!!)
                }

                binding.swipeRefresh.isRefreshing = false
                DialogUtils.hideLoading(fragment.activity)

                binding.progressBar.visibility = View.INVISIBLE
                loading = false

                val list = cargoListAdapter.getItems()
                val result = response.result
                // This local hides the field of the same name, so the field keeps only the cargo
                // from the first page, while the adapter receives every page.
                val saloonCargoList = result?.saloonCargoList
                if (saloonCargoList != null) {
                    list.addAll(saloonCargoList)
                }
                cargoListAdapter.notifyDataSetChanged()
            }

            override fun onLoading() {
                loading = true
                binding.progressBar.visibility = View.VISIBLE
            }

            override fun onError(throwable: Throwable) {
                // The page index is rolled back on error so the next scroll to the bottom asks for
                // the same page again; for example, a failed page 3 leaves pageIndex at 2.
                cargo.pageIndex -= 1
                binding.swipeRefresh.isRefreshing = false
                loading = false
                binding.progressBar.visibility = View.INVISIBLE
            }
        }).addRequest(
            ApiRepository.getSaloons(cargo)
        ).executeWithOriginalResponse()
    }


    /**
     * Sets the sheet container to wrap content only when it is not already wrap content; assigning
     * layoutParams back is what makes the view take up the changed height.
     */
    private fun adjustBottomSheetHeight() {
        if (bottomSheetFragmentContainer.layoutParams.height != LinearLayout.LayoutParams.WRAP_CONTENT) {
            bottomSheetFragmentContainer.layoutParams.height =
                LinearLayout.LayoutParams.WRAP_CONTENT
            bottomSheetFragmentContainer.layoutParams = bottomSheetFragmentContainer.layoutParams
        }
    }


    /**
     * Registers the fragment-scoped observers. dismissEvents reopens the unsent-favorites dialog
     * while AdvEventBus.waiting is set. saloonLiveData applies first-page results. The two filter
     * streams are honored only when saloonFilterSelected is true, which initLocation resets to
     * false.
     */
    private fun observeLiveData() {
        val dismissEvents = AdvEventBus.dismissEvents
        dismissEvents.observe(fragment) {
            if (AdvEventBus.waiting) {
                showUnsentFavoritesDialog(true)
            }
        }

        saloonLiveData.observe(fragment) { response ->
            if (response?.result != null) {
                val result = response.result
                applySaloon(result!!)
            }
        }


        AdvEventBus.saloonResultData.observe(fragment) { value ->
            if (AdvEventBus.saloonFilterSelected) {
                // The filter result arrives wrapped with Parceler, so it is unwrapped before being
                // applied like a normal first-page result.
                val unwrapped: Saloon = Parcels.unwrap(value as Parcelable)
                applySaloon(unwrapped)
            }
        }
        AdvEventBus.saloonFilterData.observe(fragment) { value ->
            if (AdvEventBus.saloonFilterSelected) {
                // The whole request model is replaced, so later page loads, sorts and refreshes
                // all build on the filter's criteria.
                paginationCargo = Parcels.unwrap<Any>(value as Parcelable) as PaginationCargo
            }
        }


    }

    /**
     * Asks the user what to do about favorites that are still waiting. The isWaiting flag picks
     * between the waiting and refresh messages. Exit clears AdvEventBus.waiting and closes the
     * fragment. Retry calls loadCargoListFromFilter, which sends the stored favorites again.
     */
    private fun showUnsentFavoritesDialog(isWaiting: Boolean) {
        if (!isWaiting) {
            // Only the refresh path started the pull-to-refresh spinner, so only that path stops
            // it here.
            binding.swipeRefresh.isRefreshing = false
        }
        val builder = MessageDialog.Builder(fragmentActivity).setIcon(R.drawable.ic_waiting)
        val message = if (isWaiting) fragmentActivity.getString(R.string.waiting_message) else fragmentActivity.getString(R.string.refresh_waiting_message)
        val dialog = builder.setMessage(message)
            .setNegativeButton(fragmentActivity.getString(R.string.exit)) { di, _ ->
                di.dismiss()
                AdvEventBus.waiting = false
                fragment.close()
            }
            .setPositiveButton(fragmentActivity.getString(R.string.retry)) { di, _ ->
                di.dismiss()
                loadCargoListFromFilter()
            }.build()
        if (!dialog.isShowing) {
            dialog.show()
        }
    }


    /**
     * Stores the binding and looks up the sheet container; the !! throws if the layout has no
     * bottom_sheet_container. It must run before setupBottomSheet and setupRecyclerView, which use
     * these views.
     */
    private fun bindView(menuBinding: FabMenuBinding) {
        binding = menuBinding
        transparentBackground = menuBinding.blurView
        bottomSheetFragmentContainer = menuBinding.root.findViewById<FrameLayout>(R.id.bottom_sheet_container)!!
        // The button on the status screen leads to settings; openAppSettings decides which
        // settings page from the button text.
        menuBinding.submitButton.setOnClickListener { _ -> openAppSettings() }
        menuBinding.swipeRefresh.setOnRefreshListener { refreshSaloon() }
    }


    /**
     * The sheet is made hideable and starts hidden. A peek height of -1 is BottomSheetBehavior's
     * automatic peek height.
     */
    private fun setupBottomSheet() {
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetFragmentContainer)
        bottomSheetBehavior?.setHideable(true)
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        bottomSheetBehavior?.setPeekHeight(-1)
        bottomSheetBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // The slide offset runs from -1 when hidden through 0 when collapsed to 1 when
                // expanded, so the FAB menu is hidden whenever the sheet is at or above its
                // collapsed position. For example, 0.5 hides the menu and -0.3 shows it.
                if (slideOffset >= 0.0f) {
                    binding.menu.visibility = View.INVISIBLE
                } else {
                    binding.menu.visibility = View.VISIBLE
                }
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // The values 3, 4 and 5 match BottomSheetBehavior's expanded, collapsed and hidden
                // states. The background becomes clickable and fades in over 200 ms only when the
                // sheet is expanded. Dragging and settling states hide the keyboard instead.
                when (newState) {
                    3 -> {
                        transparentBackground.isClickable = true
                        transparentBackground.animate().alpha(1.0f).setDuration(200).start()
                    }

                    4 -> {
                        transparentBackground.isClickable = false
                        transparentBackground.animate().alpha(0.0f).setDuration(200).start()
                    }

                    5 -> {
                        transparentBackground.isClickable = false
                        transparentBackground.animate().alpha(0.0f).setDuration(200).start()
                    }

                    else -> KeyboardUtils.hideKeyboard(bottomSheet)
                }
            }
        })
    }


    private fun setupRecyclerView() {
        // Orientation 1 is LinearLayoutManager.VERTICAL and the list is not reversed.
        binding.shimmerList.setLayoutManager(
            LinearLayoutManager(fragmentActivity, 1, false)
        )
        binding.shimmerList.setAdapter(cargoListAdapter)
    }


    /**
     * Gatekeeper for every full reload. Terminals that do not need a location check, or that have
     * a zero distance, load straight away. Otherwise a missing permission shows the status screen
     * and a request prompt, and GPS being off offers the location settings with the status button
     * enabled. In any other case a loading dialog is shown and the tracker is started, and the
     * listener built in initLocation decides the outcome.
     */
    private fun checkLocationPermission() {
        if (terminal.isCheckLocation && terminal.distance != 0.0) {
            if (locationTracker!!.checkPermissionStatus() == LocationStatus.NotPermission) {
                showStatus(
                    fragment.getString(R.string.location_permission_required),
                    false,
                    fragment.getString(R.string.location_hint)
                )
                showPermissionRationale()
            } else if (locationTracker!!.checkPermissionStatus() == LocationStatus.GpsOff) {
                DialogUtils.showActionMessage(
                    fragmentActivity,
                    fragmentActivity.getString(R.string.gps_off),
                    fragmentActivity.getString(R.string.settings)
                ) { _ ->
                        val intent = Intent("android.settings.LOCATION_SOURCE_SETTINGS")
                        // Starts the system location source settings screen, where the user can
                        // turn location on.
                        fragmentActivity.startActivity(intent)
                }
                binding.setButtonText(fragment.getString(R.string.settings))
                showStatus(
                    fragment.getString(R.string.gps_off),
                    true,
                    fragment.getString(R.string.location_hint)
                )
            } else {
                DialogUtils.showLoading(fragmentActivity)
                locationTracker!!.start()
            }
        } else {
            loadCargoList()
        }
    }

    /**
     * Builds the cargo-number sheet once; later calls see the stored binding and return. Both
     * lists use orientation 0, which is LinearLayoutManager.HORIZONTAL.
     */
    private fun ensureCargoNumberDialog() {
        if (cargoNumberBinding == null) {
            historyAdapter.histories = historyManager.getAll()
            cargoNumberAdapter.histories = cargoNumberHistoryList
            cargoNumberBinding = SearchListBinding2.inflate(LayoutInflater.from(fragmentActivity), null, false)
            cargoNumberBinding!!.firstList.setAdapter(cargoNumberAdapter)
            cargoNumberBinding!!.firstList.setLayoutManager(
                LinearLayoutManager(fragmentActivity, 0, false)
            )
            cargoNumberBinding!!.secondList.setLayoutManager(
                LinearLayoutManager(fragmentActivity, 0, false)
            )
            cargoNumberBinding!!.secondList.setAdapter(historyAdapter)
            cargoNumberDialog = BottomSheetAlertDialog.Builder(fragmentActivity)
                .setTitle(fragment.getString(R.string.cargo_number_title))
                .setSubtitle(fragmentActivity.getString(R.string.cargo_number_subtitle))
                .setCustomView(cargoNumberBinding!!.root)
                .setPositiveButton(
                    fragment.getString(R.string.confirm)
                ) { dialog, _ ->
                    val dialogView = cargoNumberDialog?.getContentView()
                    KeyboardUtils.hideKeyboard(dialogView)
                    // Confirm copies every typed number into a new list for
                    // paginationCargo.CargoNo and reloads from page one, so the server filters by
                    // those numbers.
                    val list = ArrayList<Long>(cargoNumberHistoryList.size)
                    for (history in cargoNumberHistoryList) {
                        list.add(history.CargoNumber)
                    }
                    paginationCargo.CargoNo = list
                    loadCargoList()
                    dialog.dismiss()
                }.setNegativeButton(
                    fragment.getString(R.string.clear)
                ) { dialog, _ ->
                    val dialogView = cargoNumberDialog?.getContentView()
                    KeyboardUtils.hideKeyboard(dialogView)
                    // Clear empties the typed numbers and the request's CargoNo. It then goes
                    // through clearSelections, which closes open sheets and reloads without the
                    // number filter.
                    cargoNumberAdapter.notifyDataSetChanged()
                    cargoNumberHistoryList.clear()
                    cargoNumberAdapter.histories.clear()
                    paginationCargo.CargoNo.clear()
                    clearSelections()
                    dialog.dismiss()
                }.build()
        }
    }


    /**
     * Builds the sort sheet once, with both radio groups on their none option. The radio listeners
     * update sortMap as soon as a choice changes, so Confirm only copies sortMap into
     * paginationCargo.sort and reloads from page one. Cancel leaves sortMap as the user left it,
     * and those choices are sent at the next Confirm.
     */
    private fun ensureSortDialog() {
        if (sortBinding == null) {
            sortBinding = RadioGroupBinding.inflate(
                LayoutInflater.from(fragmentActivity),
                null,
                false
            )
            sortBinding!!.firstGroup.check(R.id.cost_sort_none)
            sortBinding!!.secondGroup.check(R.id.remain_sort_none)
            sortDialog = BottomSheetAlertDialog.Builder(fragmentActivity)
                .setCustomView(sortBinding!!.root)
                .setTitle(
                    fragmentActivity.getString(R.string.sort_title)
                )
                .setRightMessage(
                    fragmentActivity.getString(R.string.sort_message)
                )
                .setPositiveButton(
                    fragmentActivity.getString(R.string.confirm)
                ) { dialog, _ ->
                    paginationCargo.sort =
                        ArrayList(sortMap.values)
                    loadCargoList()
                    dialog.dismiss()
                }
                .setNegativeButton(
                    fragmentActivity.getString(R.string.cancel)
                ) { dialog, _ ->
                    dialog.dismiss()
                }
                .build()
        }
    }

    // Counts down the refresh interval and reloads the saloon when it runs out.
    private fun resetCountdown() {
        // A picked value replaces the interval; zero means the seek bar was never moved.
        if (seekBarValue != 0) {
            timerMaxValue = seekBarValue
        }
        binding.fabMain.setMax(timerMaxValue)
        // The duration adds 100 ms per second of interval on top of the interval itself; for 50
        // seconds that is 50000 + 5000 = 55000 ms, ticking every 1000 ms.
        val duration = TimeUnit.SECONDS.toMillis(timerMaxValue.toLong()) + (timerMaxValue.toLong()) * 100
        val interval = TimeUnit.SECONDS.toMillis(1L)
        countDownTimer = object : CountDownTimer(duration, interval) {
            // On finish the interval falls back to 50 for the next resetCountdown. The restarted
            // timer keeps the duration it was built with. It does not restart while priority changes
            // are unsent or while a load is in flight, but the saloon is refreshed either way.
            override fun onFinish() {
                timerMaxValue = 50
                countDownTimer!!.cancel()
                if (!AdvEventBus.priorityCargosUnsent && !loading) {
                    countDownTimer!!.start()
                }
                refreshSaloon()
            }

            override fun onTick(millisUntilFinished: Long) {
                // Whole seconds left, rounded down: 54300 ms shows as 54 on the button's progress.
                val secondsLeft = (millisUntilFinished / 1000).toInt()
                binding.fabMain.setProgress(secondsLeft, true)
            }
        }
    }


    /**
     * Syncs stored favorites with the saloon and then flags matching cargo. Non-empty favorites
     * are sorted by ascending priority, for example priorities 3 and 1 become 1 then 3, and saved.
     * The priority returned by the repository's getFirst is then stored under
     * favorite_priority_key. An empty list clears the repository and stores 0. Each cargo whose
     * masterId matches a stored favorite is then marked favorite and given that favorite's
     * priority as text.
     */
    private fun applyFavorites(saloon: Saloon) {
        if (saloon.favorites.size != 0) {
            val favorites = saloon.favorites
            favorites.sortWith { first, second -> first.priority - second.priority }
            favoriteRepository.saveAll(ArrayList(saloon.favorites))
            PreferenceUtil.putInt(
                preferences,
                fragmentActivity.getString(R.string.favorite_priority_key),
                favoriteRepository.getFirst().priority
            )
        } else {
            favoriteRepository.clearAll()
            PreferenceUtil.putInt(
                preferences,
                fragmentActivity.getString(R.string.favorite_priority_key),
                0
            )
        }
        if (saloon.favorites.size != 0) {
            val size = saloon.saloonCargoList.size
            for (cargoIndex in 0 until size) {
                val favoriteCount = favoriteRepository.getAll().size
                for (favoriteIndex in 0 until favoriteCount) {
                    if (saloon.saloonCargoList[cargoIndex].masterId == favoriteRepository.getAll()[favoriteIndex].masterId) {
                        saloon.saloonCargoList[cargoIndex].setFavorite(true)
                        saloon.saloonCargoList[cargoIndex].setPriority(
                            favoriteRepository.getAll()[favoriteIndex].priority.toString()
                        )
                    }
                }
            }
        }
    }


    // Returns whether the typed cargo number can be added, and the error message when it cannot.
    private fun checkCargoNumber(searchBinding: SearchListBinding2): Pair<Boolean, String> {
        val input = searchBinding.searchInput.text.toString()
        // Every non-digit is stripped, so the input "ab12-3" becomes "123", and an input with no
        // digits is rejected.
        val digits = Regex("\\D").replace(input, "")
        if (digits.length == 0) {
            return Pair<Boolean, String>(false, fragment.getString(R.string.invalid_cargo_number))
        }
        // Digit strings too long for a Long give null here and are reported as invalid.
        val number = digits.toLongOrNull()
        if (number == null || number < 0L) {
            return Pair<Boolean, String>(false, fragment.getString(R.string.invalid_cargo_number))
        }
        val firstNumber: Long
        // The first number of a session is always accepted.
        if (cargoNumberHistoryList.size == 0) {
            return Pair<Boolean, String>(true, "")
        }
        // Only the first typed number is compared: with 5 and 7 already entered, typing 5 is
        // rejected as a duplicate, while typing 7 is accepted.
        if (cargoNumberHistoryList.size > 0) {
            firstNumber = cargoNumberHistoryList[0].CargoNumber
            if (number != firstNumber) {
                return Pair<Boolean, String>(true, "")
            } else {
                return Pair<Boolean, String>(false, fragment.getString(R.string.duplicate_cargo_number))
            }
        }
        return Pair<Boolean, String>(false, fragment.getString(R.string.invalid_cargo_number))
    }


    /**
     * Resets to page one and sends the request through the shared executor with this class as
     * listener. The result therefore reaches onLoading, onSuccess, onRequestFailed or onError
     * below, not the anonymous listener of loadCargoPage.
     */
    private fun loadFirstPage() {
        paginationCargo.pageIndex = 1
        requestExecutor.addListener(this)
            .addRequest(
                ApiRepository.getSaloons(paginationCargo)
            ).executeWithOriginalResponse()
    }

    /**
     * The ad layout is made visible on every call, but AdsView is built only once, with the first
     * ad code received. Later codes do not rebuild it.
     */
    private fun showAds(adsCode: String) {
        binding.advertiseCompanyItem.salonAdsMainLayout.visibility = View.VISIBLE
        if (adsView == null) {
            adsView = AdsView(fragmentActivity,
                binding.advertiseCompanyItem.salonAdsMainLayout,
                adsCode,
                binding.advertiseCompanyItem.salonAdsOpenDescriptionImageView,
                binding.advertiseCompanyItem.salonAdsCloseDescriptionImageView,
                binding.advertiseCompanyItem.salonAdsGoToLink,
                binding.advertiseCompanyItem.salonAdsDescriptionTxt,
                binding.advertiseCompanyItem.salonAdsTxtSubject,
                binding.advertiseCompanyItem.salonAdsSmallPic,
                binding.advertiseCompanyItem.salonAdsDetailLayout,
                binding.advertiseCompanyItem.salonAdsBigPic,
                binding.advertiseCompanyItem.salonAdsPlayVideo,
                fragment)
        }
    }

    /**
     * Once the user taps the action, fine location is requested with request code 2001; the result
     * goes to the activity's permission result callback.
     */
    private fun showPermissionRationale() {
        DialogUtils.showActionMessage(
            fragmentActivity,
            fragmentActivity.getString(R.string.location_permission_required),
            fragmentActivity.getString(R.string.settings)
        ) { _ ->
            if (ActivityCompat.shouldShowRequestPermissionRationale(fragmentActivity, "android.permission.ACCESS_FINE_LOCATION")) {
                ActivityCompat.requestPermissions(fragmentActivity, arrayOf("android.permission.ACCESS_FINE_LOCATION"), 2001)
            } else {
                ActivityCompat.requestPermissions(fragmentActivity, arrayOf("android.permission.ACCESS_FINE_LOCATION"), 2001)
            }
        }
    }


    /**
     * When the launching intent carries a terminal id and setPendingTerminalId gave a positive
     * value, the request's terminal id is taken from the intent, with 0 as the fallback. Otherwise
     * it keeps the value initLocation set.
     */
    private fun loadCargoList() {
        if (fragmentActivity.intent.hasExtra(fragmentActivity.getString(R.string.terminal_id_key)) && pendingTerminalId > 0) {
            paginationCargo.terminalid = fragmentActivity.intent.getIntExtra(fragment.getString(R.string.terminal_id_key), 0)
            loadFirstPage()
        } else {
            loadFirstPage()
        }
    }


    /**
     * Applies a first-page or filter result. Favorites are applied first so the cargo carry their
     * flags before being copied. The backing list that gates the menu actions is replaced, and the
     * saloon is stored for page counting. The adapter gets the saloon and the terminal's city
     * name, and the title is shown while the button is hidden. Ads are shown only when the saloon
     * has an ad code.
     */
    private fun applySaloon(saloon: Saloon) {
        applyFavorites(saloon)
        saloonCargoList.clear()
        saloonCargoList.addAll(saloon.saloonCargoList)
        this.saloon = saloon
        cargoListAdapter.setSaloon(saloon)
        cargoListAdapter.setCityName(terminalRepository.getNameById(terminalId).toString())
        // The adapter's items are replaced by the new list, an empty one included.
        cargoListAdapter.getItems().clear()
        if (StringUtils.isNotEmpty(saloonCargoList)) {
            val list = cargoListAdapter.getItems()
            list.addAll(saloonCargoList)
        }
        cargoListAdapter.notifyDataSetChanged()
        binding.swipeRefresh.isRefreshing = false
        binding.showTitle = true
        binding.showButton = false
        if (saloon.adsCode != null) {
            val adsCode = saloon.adsCode
            showAds(adsCode!!)
        }
    }


    /**
     * Uses a case-sensitive comparison: only the app_settings label opens this app's details page
     * in system settings, and any other label opens location source settings.
     */
    private fun openAppSettings() {
        if (binding.buttonText.equals(fragmentActivity.getString(R.string.app_settings), false)) {
            val intent = Intent()
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS")
            intent.setData(Uri.fromParts("package", fragmentActivity.getPackageName(), null))
            fragmentActivity.startActivity(intent)
        } else {
            val intent = Intent("android.settings.LOCATION_SOURCE_SETTINGS")
            fragmentActivity.startActivity(intent)
        }
    }



    /**
     * Prepares the state that the rest of onBind relies on. It builds the location checker from
     * the terminal's coordinates and distance, clears stored favorites, turns off filter results,
     * creates the backing cargo list, and makes a fresh first-page executor. It also sets the
     * request's terminal id, narrowed to Int.
     */
    private fun initLocation() {
        val latitude = terminal.latitude
        val longitude = terminal.longitude
        val distance = terminal.distance
        val listener: LocationListener2 = object : LocationListener2 {
            override fun onStatusChanged(locationStatus: LocationStatus) {
                // Only Available loads cargo. Mock and far-away locations show the error hint.
                // Not-available, GPS-on-but-not-found and every other status show the
                // location-not-found message with the location hint.
                when (locationStatus) {
                    LocationStatus.IsMock -> showStatus(
                        fragment.getString(R.string.mock_location),
                        false,
                        fragment.getString(R.string.location_error_hint)
                    )

                    LocationStatus.FarAway -> showStatus(
                        fragment.getString(R.string.far_away),
                        false,
                        fragment.getString(R.string.location_error_hint)
                    )

                    LocationStatus.NotAvailable -> showStatus(
                        fragment.getString(R.string.location_not_found),
                        false,
                        fragment.getString(R.string.location_hint)
                    )

                    LocationStatus.GpsOnButNotFound -> showStatus(
                        fragment.getString(R.string.location_not_found),
                        false,
                        fragment.getString(R.string.location_hint)
                    )

                    LocationStatus.Available -> loadCargoList()
                    else -> showStatus(
                        fragment.getString(R.string.location_not_found),
                        false,
                        fragment.getString(R.string.location_hint)
                    )
                }
            }
        }
        locationTracker = LocationChecker(latitude, longitude, distance, fragmentActivity, listener)
        favoriteRepository.clearAll()
        AdvEventBus.saloonFilterSelected = false
        saloonCargoList = ArrayList()
        val lifecycleScope = fragment.lifecycleScope
        requestExecutor = RequestExecutor(fragmentActivity, lifecycleScope)
        paginationCargo.terminalid = terminalId.toInt()
    }

    /**
     * Runs only when the last applied saloon has more than one page. The index is incremented
     * before the bound check: with totalPage 3, pageIndex 2 becomes 3 and loads, while pageIndex 3
     * becomes 4 and sends nothing.
     */
    fun loadNextPage() {
        if (saloon.totalPage > 1) {
            paginationCargo.pageIndex += 1
            if (saloon.totalPage >= paginationCargo.pageIndex) {
                loadCargoPage(paginationCargo)
            }
        }
    }

    /**
     * First-page failure. When a cargo-number filter is active, the server message appears as a
     * dialog and the current list stays. Otherwise showStatus replaces the list with the message
     * and the load error hint.
     */
    override fun onRequestFailed(response: BaseResponse<Saloon>?) {
        binding.shimmerList.hideShimmer()
        binding.swipeRefresh.isRefreshing = false
        binding.showTitle = false
        binding.showButton = false
        loading = false
        if (adsView == null) {
            binding.advertiseCompanyItem.salonAdsMainLayout.visibility = View.GONE
        }
        val collection = paginationCargo.CargoNo
        if (collection != null && !collection.isEmpty()) {
            DialogUtils.showMessage(fragmentActivity, response?.message)
        } else {
            showStatus(
                response?.message,
                false,
                fragmentActivity.getString(R.string.load_error_hint)
            )
        }
    }

    /**
     * Dismisses the cargo detail sheet if its behavior exists and is not hidden, and hides the
     * filter sheet. It then reloads through checkLocationPermission, so the location gate applies
     * again.
     */
    fun clearSelections() {
        if ((cargoListAdapter.getBottomSheet()?.getViewModel() as CargoDetailViewModel?) != null &&
            (cargoListAdapter.getBottomSheet()?.getViewModel() as CargoDetailViewModel?)!!.getBehavior() != null &&
            (cargoListAdapter.getBottomSheet()!!.getViewModel() as CargoDetailViewModel).getBehavior()!!.state != BottomSheetBehavior.STATE_HIDDEN
        ) {
            cargoListAdapter.getBottomSheet()!!.dismiss()
        }
        // When the behavior is null the safe-call assignment does nothing, so this only hides a
        // sheet that exists and is visible.
        if (bottomSheetBehavior == null || bottomSheetBehavior!!.state != BottomSheetBehavior.STATE_HIDDEN) {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        }
        checkLocationPermission()
    }

    override fun onSuccess(response: BaseResponse<Saloon>?) {
        binding.shimmerList.hideShimmer()
        binding.swipeRefresh.isRefreshing = false
        binding.shimmerList.setVisibility(View.VISIBLE)
        // The response is not applied here; the saloonLiveData observer applies it, and only when
        // its result is non-null.
        saloonLiveData.setValue(response)
        loading = false


        // Existing scroll listeners are cleared first, so repeated first-page loads leave exactly
        // one paging listener on the list.
        binding.shimmerList.clearOnScrollListeners()
        binding.shimmerList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // canScrollVertically(1) is false once the list cannot scroll further down. The
                // next page is requested only at that point and only when no load is running.
                if (!loading && !recyclerView.canScrollVertically(1)) {
                    loadNextPage()
                }
            }
        })
    }

    /**
     * While favorites are still waiting, it shows the dialog instead of refreshing. Otherwise it
     * drops the cached filter fragment so the next filter open fetches fresh options. It then
     * resets to page one and reloads through the location gate.
     */
    fun refreshSaloon() {
        if (AdvEventBus.waiting) {
            showUnsentFavoritesDialog(false)
        } else {
            filterFragment = null
            paginationCargo.pageIndex = 1
            checkLocationPermission()
        }
    }

    /**
     * Closes the FAB menu, then sends every stored favorite for the current terminal to the
     * server, with an empty completion callback. With no cargo loaded it only shows the empty-list
     * message.
     */
    fun loadCargoListFromFilter() {
        binding.menu.close(true)
        if (StringUtils.isNotEmpty(saloonCargoList)) {
            favoriteCargoList.clear()
            val favoriteCargoRequest = FavoriteCargoRequest()
            val list = favoriteRepository.getAll()

            favoriteCargoRequest.saveFavoriteCargos(fragmentActivity,
                terminalId, list, fragment.lifecycleScope) { }


        } else {
            DialogUtils.showShortMessage(fragmentActivity, fragmentActivity.getString(
                    R.string.empty_cargo_list
                )
            )
        }
    }

    /**
     * Toggles the auto-refresh timer. When the timer is off, a dialog opens with a 10 to 50 second
     * range seek bar preset to the current interval, and the dialog times out after 6000 ms. When
     * the timer is on, it is stopped, the button's progress is hidden and timerRunning is cleared.
     */
    fun showTimerDialog() {
        if (!timerRunning) {
            val rangeBinding = RangeSeekBinding.inflate(LayoutInflater.from(fragmentActivity), null, false)
            rangeBinding.rangeSeekBar.setRangeValues(10, 50)
            val selectedValue = timerMaxValue
            rangeBinding.setSelectedRange(ObservableInt(selectedValue))
            rangeBinding.rangeSeekBar.setSelectedMaxValue(timerMaxValue)
            rangeBinding.rangeSeekBar.setOnRangeSeekBarChangeListener { _, _, maxValue ->
                rangeBinding.setSelectedRange(ObservableInt(maxValue.toInt()))
                // Each move stores the new maximum; picking 20 makes timerMaxValue 20 on confirm,
                // so the next countdown lasts 20000 + 2000 = 22000 ms.
                seekBarValue = maxValue.toInt()
            }
            MessageDialog.Builder(fragmentActivity)
                .setTimeout(6000L)
                .setRightMessage(fragmentActivity.getString(R.string.timer_interval)).setCustomView(rangeBinding.root)
                .setPositiveButton(
                    fragmentActivity.getString(R.string.confirm)
                ) { dialog, _ ->
                    dialog.dismiss()
                    val value = seekBarValue
                    if (value != 0) {
                        timerMaxValue = value
                    }
                    timerRunning = true
                    // The old timer is cancelled before resetCountdown builds a new one, so two
                    // timers never tick on the button at once.
                    countDownTimer?.cancel()
                    resetCountdown()
                    countDownTimer!!.start()
                    DialogUtils.showInfoMessage(
                        fragmentActivity,
                        fragmentActivity.getString(R.string.timer_started)
                    )
                }
                .setNegativeButton(fragmentActivity.getString(R.string.cancel)) { dialog, _ ->
                    dialog.dismiss()
                }.build().show()
        } else {
            DialogUtils.showShortMessage(fragmentActivity, fragmentActivity.getString(
                    R.string.timer_stopped
                )
            )
            binding.fabMain.hideProgress()
            countDownTimer?.cancel()
            timerRunning = false
        }
    }

    /**
     * Opens the filter sheet from the menu, but only when cargo is loaded and the sheet behavior
     * exists; a null behavior does nothing.
     */
    fun showSortDialogFromFilter() {
        binding.menu.close(true)
        if (StringUtils.isNotEmpty(saloonCargoList)) {
            val behavior = bottomSheetBehavior
            if (behavior != null) {
                openFilterSheet(behavior)
            }
        } else {
            DialogUtils.showShortMessage(fragmentActivity, fragmentActivity.getString(
                    R.string.empty_cargo_list
                )
            )
        }
    }

    /**
     * Stored as a Long; only its sign matters to loadCargoList.
     */
    fun setPendingTerminalId(terminalId: Int) {
        pendingTerminalId = terminalId.toLong()
    }

    /**
     * Toggles the cargo-number sheet and installs its submit handler again on every call;
     * setOnClickListener replaces the previous one. With no cargo loaded it only shows the
     * empty-list message.
     */
    fun showCargoNumberDialog() {
        binding.menu.close(true)
        if (StringUtils.isNotEmpty(saloonCargoList)) {
            ensureCargoNumberDialog()
            if (cargoNumberDialog!!.isShowing) {
                cargoNumberDialog!!.dismiss()
            } else {
                cargoNumberDialog!!.show()
            }
            val searchBinding = cargoNumberBinding
            searchBinding!!.submitButton.setOnClickListener { _ ->
                if (checkCargoNumber(searchBinding).first) {
                    val history = CargoNumberHistory()
                    val input = searchBinding.searchInput.text.toString()
                    // Parsing cannot fail here, because checkCargoNumber has just accepted the
                    // same text after the same digit stripping.
                    history.CargoNumber =
                        Regex("\\D").replace(input, "").toLong()
                    cargoNumberHistoryList.add(history)
                    // The new row's position is taken as the last index of the adapter's
                    // histories.
                    cargoNumberAdapter.notifyItemInserted(cargoNumberAdapter.histories.size - 1)
                    historyManager.insert(history)
                    val text: Editable? = searchBinding.searchInput.text
                    text?.clear()
                } else {
                    // The check is run a second time only to get its error message.
                    DialogUtils.showErrorInView(
                        fragmentActivity,
                        searchBinding.root,
                        checkCargoNumber(searchBinding).second
                    )
                }
            }
        } else {
            DialogUtils.showShortMessage(fragmentActivity, fragmentActivity.getString(
                    R.string.empty_cargo_list
                )
            )
        }
    }

    /**
     * Toggles the sort sheet and installs the radio listeners each time it is called. Picking in
     * either group resets the other group to none and removes the other key from sortMap. A none
     * choice removes the group's own key, while ascending or descending sets the order and stores
     * the entry under that group's key.
     */
    fun showSortDialog() {
        binding.menu.close(true)
        if (StringUtils.isNotEmpty(saloonCargoList)) {
            ensureSortDialog()
            if (sortDialog!!.isShowing) {
                sortDialog!!.dismiss()
            } else {
                sortDialog!!.show()
            }
            // The names are the field names the server sorts by; they are set before any listener
            // can store the entries.
            cargoSortByName.Name = "CargoCost"
            remainSort.Name = "Remain"
            sortBinding!!.firstGroup
                .setOnCheckedChangeListener { _, checkedId ->
                    sortBinding!!.secondGroup.check(R.id.remain_sort_none)
                    if (MapUtils.getOrNull(sortMap, 1) != null) {
                        sortMap.remove(1)
                    }
                    if (checkedId == R.id.cost_sort_none) {
                        if (MapUtils.getOrNull(
                                sortMap,
                                0
                            ) != null
                        ) {
                            sortMap.remove(0)
                        }
                    } else if (checkedId == R.id.cost_sort_asc) {
                        cargoSortByName.cargoSetSort = SortOrder.Asc.getValue()
                        sortMap[0] = cargoSortByName
                    } else if (checkedId == R.id.cost_sort_desc) {
                        cargoSortByName.cargoSetSort = SortOrder.Desc.getValue()
                        sortMap[0] = cargoSortByName
                    }
                }
            sortBinding!!.secondGroup
                .setOnCheckedChangeListener { _, checkedId ->
                    sortBinding!!.firstGroup.check(R.id.cost_sort_none)
                    if (MapUtils.getOrNull(sortMap, 0) != null) {
                        sortMap.remove(0)
                    }
                    if (checkedId == R.id.remain_sort_none) {
                        if (MapUtils.getOrNull(
                                sortMap,
                                1
                            ) != null
                        ) {
                            sortMap.remove(1)
                        }
                    } else if (checkedId == R.id.remain_sort_asc) {
                        remainSort.cargoSetSort = SortOrder.Asc.getValue()
                        sortMap[1] = remainSort
                    } else if (checkedId == R.id.remain_sort_desc) {
                        remainSort.cargoSetSort = SortOrder.Desc.getValue()
                        sortMap[1] = remainSort
                    }
                }
        } else {
            DialogUtils.showShortMessage(fragmentActivity, fragmentActivity.getString(
                    R.string.empty_cargo_list
                )
            )
        }
    }

    /**
     * Cancels the timer without clearing timerRunning, so resume can start it again.
     */
    fun pauseCountdown() {
        if (timerRunning) {
            countDownTimer?.cancel()
        }
    }

    /** Restarts the refresh timer that pauseCountdown cancelled. */
    fun resume() {
        // CountDownTimer.start begins again from the full duration, so time that elapsed before
        // the pause is not kept.
        if (timerRunning) {
            countDownTimer?.start()
        }
    }

    /**
     * Used for later pages. Each cargo whose masterId matches a stored favorite is marked favorite
     * and given that favorite's priority. When the cargo's priorityCargo exceeds the stored
     * priority by more than 1, the favorite is also deleted from the repository. For example,
     * priorityCargo 5 with stored priority 2 deletes the favorite, while the cargo still shows 2.
     * The favorites are copied again for each cargo, so a deletion affects later cargo but not the
     * current loop.
     */
    fun refreshFavoritePriorities(saloonCargoList: Saloon) {
        if (saloonCargoList.favorites.size != 0) {
            val size = saloonCargoList.saloonCargoList.size
            for (cargoIndex in 0 until size) {
                val favorites = ArrayList(favoriteRepository.getAll())
                val favoriteCount = favorites.size
                for (favoriteIndex in 0 until favoriteCount) {
                    if (saloonCargoList.saloonCargoList[cargoIndex].masterId == favorites[favoriteIndex].masterId) {
                        saloonCargoList.saloonCargoList[cargoIndex].setFavorite(true)
                        val priorityCargo = saloonCargoList.saloonCargoList[cargoIndex].priorityCargo
                        if (priorityCargo.toInt() - favorites[favoriteIndex].priority > 1) {
                            favoriteRepository.deleteByMasterId(favorites[favoriteIndex].masterId)
                        }
                        saloonCargoList.saloonCargoList[cargoIndex].setPriority(
                            favorites[favoriteIndex].priority.toString()
                        )
                    }
                }
            }
        }
    }

    override fun onBind(menuBinding: FabMenuBinding) {
        // initLocation runs first because bindView's listeners, showStatus and
        // checkLocationPermission need the cargo list and the location checker. The views must
        // exist before the sheet and list are set up, and observers are in place before the first
        // load starts in checkLocationPermission.
        initLocation()
        bindView(menuBinding)
        setupBottomSheet()
        setupRecyclerView()
        observeLiveData()
        ensureSortDialog()
        ensureCargoNumberDialog()
        checkLocationPermission()
    }

    override fun onLoading() {
        // Null instead of false leaves both the title and the button unset while the shimmer runs;
        // loading also blocks scroll paging until a callback clears it.
        binding.shimmerList.showShimmer()
        if (adsView == null) {
            binding.advertiseCompanyItem.salonAdsMainLayout.visibility = View.GONE
        }
        binding.showTitle = null
        binding.showButton = null
        loading = true
    }

    override fun onUnbind() {
        // Everything registered in onBind is torn down here.
        unsubscribeObservers()
    }

    /**
     * Same handling as onRequestFailed, but the message comes from the exception. An active
     * cargo-number filter keeps the list and shows a dialog; otherwise the status screen replaces
     * the list.
     */
    override fun onError(throwable: Throwable) {
        binding.shimmerList.hideShimmer()
        loading = false
        binding.swipeRefresh.isRefreshing = false
        if (adsView == null) {
            binding.advertiseCompanyItem.salonAdsMainLayout.visibility = View.GONE
        }
        loading = false
        val collection = paginationCargo.CargoNo
        if (collection != null && !collection.isEmpty()) {
            DialogUtils.showMessage(fragmentActivity, throwable.message)
        } else {
            showStatus(
                throwable.message,
                false,
                fragmentActivity.getString(R.string.load_error_hint)
            )
        }
    }
}
