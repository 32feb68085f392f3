/*
 * Shows the user's vehicles in a swipe-to-refresh list, with a search box, a sort dialog and a
 * floating menu. Each load goes through the request executor, and its callbacks fill the master
 * list `vehicles` on success or clear the adapter and show a message on a bad response or an
 * error. Search, clear, and sort all rebuild the adapter's own list from `vehicles`, so the master
 * list stays the source for every view of the data. `bind` must run first, because every callback
 * and handler uses the `binding` it stores. A message on `AdvEventBus.messageData` reloads the
 * list until one of the unobserve methods removes the observer.
 */
package app.vehicles

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.BaseActivity
import app.databinding.FilterFormBinding
import app.databinding.RadioGroupBaseBinding
import app.databinding.SortBinding
import app.callbacks.BindingCallback
import app.callbacks.RequestCallback
import app.common.LayoutIds
import app.common.StringIds
import app.common.StringRes2
import com.annimon.stream.Stream
import app.http.AppState
import app.presenters.VehicleListener
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import app.state.AdvEventBus
import common.CollatorHolder
import app.ui.BaseDataBindingFragment
import font.FontHelper
import app.util.KeyboardUtils
import app.util.StringUtils
import app.vehicle.ui.ObbeLiaBottomSheet
import ir.valvilix.data.model.Sort
import ir.valvilix.data.remote.api.model.request.Vehicle
import ir.valvilix.data.remote.api.model.response.BaseResponse
import ir.valvilix.data.remote.api.model.response.RequestExecutor
import ir.valvilix.resources.view.util.BottomSheetAlertDialog
import ir.valvilix.resources.view.util.RadioGroup
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import network.api.ApiRepository
import java.util.Collections

/**
 * Acts as the data-binding callback for the filter form, the request callback for the vehicle
 * list, and the refresh listener for the swipe layout, so one instance drives the whole screen.
 */
class FilterItem(fragmentActivity: FragmentActivity, fragment: BaseDataBindingFragment<*, *>) : BaseActivity(fragmentActivity), BindingCallback<FilterFormBinding>, RequestCallback<BaseResponse<List<Vehicle>>>, SwipeRefreshLayout.OnRefreshListener {
    private lateinit var binding: FilterFormBinding
    private val activity31: FragmentActivity = fragmentActivity
    private val fragment: BaseDataBindingFragment<*, *> = fragment
    /**
     * Length in milliseconds of each half of the fade between the content container and the bottom
     * bar.
     */
    private var animationDuration = 40L
    /**
     * Sort chosen in the sort dialog. It starts at 0, the default order, and is kept between
     * openings of the dialog.
     */
    private var sortId = 0
    /**
     * Assigned once in `init` and never set to null again, so the null checks below never skip
     * their work.
     */
    private val vehicleAdapter: VehicleListener?

    init {
        vehicleAdapter = VehicleListener(activity31, this, this.fragment)
    }

    /**
     * Runs requests in the fragment's lifecycle scope, so a request made through it is tied to the
     * fragment's lifecycle.
     */
    private val requestExecutor2 = RequestExecutor<BaseResponse<List<Vehicle>>>(
        activity,
        fragment.lifecycleScope
    )

    /**
     * Holds the fragment's arguments as they are at construction. `onSuccess` removes a key from
     * this bundle, which changes the fragment's own arguments.
     */
    private val arguments =
        fragment.arguments
    /**
     * Master list from the last load. Search, clear, and sort copy from it into the adapter rather
     * than changing it, except sort by plate number.
     */
    private var vehicles: MutableList<Vehicle> = mutableListOf()

    /**
     * Any value posted on the bus, true, false or null, starts a reload.
     */
    private val messageObserver = Observer<Boolean?> { onRefresh() }


    /**
     * Wires the handlers, attaches the adapter, and only then starts the first load, so the
     * response has an adapter to fill.
     */
    override fun bind(fragmentVehiclesBinding: FilterFormBinding) {
        binding = fragmentVehiclesBinding
        fragmentVehiclesBinding.swipeRefresh.setOnRefreshListener(this)
        binding.fabFirst.setOnClickListener { v: View? ->
            binding.fabMenu.close(true)
            fadeOutContent()
        }
        binding.fabSecond.setOnClickListener { v: View? ->
            binding.fabMenu.close(true)
            showSortDialog()
        }
        fragmentVehiclesBinding.shimmerRecyclerView.layoutManager =
            LinearLayoutManager(activity)
        fragmentVehiclesBinding.shimmerRecyclerView.adapter =
            vehicleAdapter
        fetchVehicles()
        val searchEditText =
            fragmentVehiclesBinding.persianEditText
        searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Each edit filters the master list again from scratch, so deleting characters widens
            // the results without another load.
            override fun afterTextChanged(s: Editable?) {
                if (StringUtils.hasValue(s)) {
                    if (s != null && s.isNotEmpty()) {
                        filterVehicles(s.toString())
                    } else {
                        showAllVehicles()
                    }
                } else {
                    showAllVehicles()
                }
            }
        })
        // Observes with the activity as lifecycle owner, so the observer can outlive this screen's
        // view; `unobserveCapp` or `unobserveVehicles` removes it.
        if (fragment.activity != null) {
            AdvEventBus.messageData
                .observe(fragment.activity!!, messageObserver)
        }
    }

    override fun onRequestStarted() {}

    /**
     * Handles a response that is not passed to `onSuccess`: the list is emptied, the results area
     * is disabled, and the server message becomes the label.
     */
    override fun onResponse(baseResponse: BaseResponse<List<Vehicle>>) {
        binding.shimmerRecyclerView.hideShimmer()
        binding.swipeRefresh.isRefreshing = false
        if (vehicleAdapter != null) {
            if (vehicleAdapter.vehicles != null) {
                vehicleAdapter.vehicles!!.clear()
            }
        }
        binding.enabled = (false)
        vehicleAdapter?.notifyDataSetChanged()

        binding.label1 = (baseResponse.message)
        // Only the list-is-empty code also resets the master list and opens the bottom sheet; any
        // other code keeps the old master list, which a later search or clear would show again.
        if (baseResponse.code == AppState.VehicleListIsEmpty.code) {
            vehicles = mutableListOf()
            showEmptyListDialog()
        }
    }

    override fun onRequestFinished() {
        binding.shimmerRecyclerView.hideShimmer()
        binding.enabled = (true)
        binding.enabled = (null)
    }

    /**
     * Used for the first load, for pull-to-refresh, and for bus messages alike.
     */
    fun fetchVehicles() {
        requestExecutor2.addListener(this)
            .addRequest(ApiRepository.getVehicles())
            .executeWithOriginalResponse()
    }

    /**
     * The floating menu is closed first so it does not stay open over the bottom sheet.
     */
    fun showEmptyListDialog() {
        binding.fabMenu.close(true)
        val passwordExpired =
            ObbeLiaBottomSheet()
        if (fragment.activity != null) {
            val supportFragmentManager =
                fragment.activity!!.supportFragmentManager
            if (supportFragmentManager != null) passwordExpired.show(
                supportFragmentManager,
                passwordExpired.tag
            )
        }
    }

    /**
     * Empties the search box and puts the whole master list back in the adapter in its stored
     * order.
     */
    fun onClearSearchClick(view: View) {
        KeyboardUtils.hideKeyboard(view)
        KeyboardUtils.clearTexts(binding.persianEditText)
        if (vehicleAdapter != null) {
            if (vehicleAdapter.vehicles != null) {
                vehicleAdapter.vehicles!!.clear()
            }
            if (vehicleAdapter.vehicles != null) {
                vehicleAdapter.vehicles!!.addAll(vehicles)
            }
            vehicleAdapter.notifyDataSetChanged()
        }
        // Runs only when the container is hidden. The bottom bar fades out over 40 ms, and after
        // the same 40 ms it is hidden and the container is shown and fades in, so the swap takes
        // about 80 ms.
        if (binding.container.visibility == View.GONE) {
            binding.bottomBar.animate().alpha(0.0f).setDuration(animationDuration).start()
            Handler().postDelayed({
                binding.bottomBar.visibility = View.GONE
                binding.container.visibility = View.VISIBLE
                binding.container.animate().alpha(1.0f).setDuration(
                    animationDuration
                ).start()
            }, animationDuration)
        }
    }

    /**
     * Both unobserve methods remove the same observer, and calling either one more than once has
     * no further effect.
     */
    fun unobserveCapp() {
        AdvEventBus.messageData.removeObserver(messageObserver)
    }

    fun unobserveVehicles() {
        AdvEventBus.messageData.removeObserver(messageObserver)
    }

    /**
     * Unlike `onResponse`, this shows the shimmer again and leaves the master list as it was, so
     * clearing the search brings the old vehicles back.
     */
    override fun onError(throwable: Throwable) {
        binding.shimmerRecyclerView.showShimmer()
        binding.enabled = (false)
        if (vehicleAdapter != null && vehicleAdapter.vehicles != null) vehicleAdapter.vehicles!!
            .clear()
        vehicleAdapter?.notifyDataSetChanged()
        binding.label1 = (throwable.message)
        binding.swipeRefresh.isRefreshing = false
    }

    override fun onRefresh() {
        fetchVehicles()
    }

    /**
     * Replaces both the adapter contents and the master list. A null or empty result leaves the
     * adapter empty and does not touch `binding.enabled`.
     */
    override fun onSuccess(baseResponse: BaseResponse<List<Vehicle>>) {
        binding.shimmerRecyclerView.hideShimmer()
        if (vehicleAdapter != null) {
            if (vehicleAdapter.vehicles != null) vehicleAdapter.vehicles!!
                .clear()
        }
        if (StringUtils.hasItems(baseResponse.result)) {
            // Keeps every vehicle, the active one too. This replaces the master list on each
            // successful load.
            vehicles = Stream.of(baseResponse.result)
                .toList()
            vehicleAdapter?.vehicles?.addAll(vehicles)
            binding.enabled = (true)
        } else {
            vehicles = mutableListOf()
        }
        // When the fragment was opened with the select-active-vehicle key, the edit flow starts
        // right after the first successful load, and the key is then removed.
        if (arguments != null && arguments.containsKey(getString2(StringIds.selectActiveVehicleKey))) {
            arguments.remove(getString2(StringIds.selectActiveVehicleKey))
            selectActiveVehicle()
        }
        // Notified after the optional edit flow starts, so the adapter shows the new list either
        // way.
        vehicleAdapter?.notifyDataSetChanged()
        binding.swipeRefresh.isRefreshing = false
    }

    /**
     * Takes the first vehicle flagged active. If none is, it passes a new `Vehicle`, and `indexOf`
     * then gives -1 unless some list element is equal to it.
     */
    private fun selectActiveVehicle() {
        var vehicle = Vehicle()
        for (i in vehicles.indices) {
            if (vehicles[i].isActiveCapp) {
                vehicle = vehicles[i]
                break
            }
        }
        vehicleAdapter?.editVehicle(vehicle, vehicles.indexOf(vehicle))
    }

    /**
     * Matches the query as a case-sensitive substring of the plate number or the vehicle card
     * number, both turned to text. For example, "12" matches a plate of 4123. The filter runs on
     * the IO scheduler and updates the adapter on the main thread.
     */
    @SuppressLint("CheckResult")
    fun filterVehicles(searchQuery: String) {
        Observable.fromIterable(vehicles)
            .filter { vehicle: Vehicle ->
                (vehicle.plateNo.toString().contains(searchQuery, false)
                        || vehicle.vehicleCardNo.toString().contains(searchQuery, false))
            }
            .toList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer { result: List<Vehicle>? ->
                if (result!!.size == 0) {
                    // An empty match disables the results area and puts a no-result text in the
                    // label; any match enables it again.
                    binding.enabled = (false)
                    binding.label1 = ("نتیجه ای یافت نشد")
                } else binding.enabled = (true)
                if (vehicleAdapter != null) {
                    if (vehicleAdapter.vehicles != null) vehicleAdapter.vehicles!!
                        .clear()
                    vehicleAdapter.vehicles?.addAll(result)
                    vehicleAdapter.notifyDataSetChanged()
                }
            })
    }

    /**
     * Used when the search text is empty, to show the whole master list in its current order.
     */
    private fun showAllVehicles() {
        binding.enabled = (true)
        if (vehicleAdapter != null) {
            if (vehicleAdapter.vehicles != null) vehicleAdapter.vehicles!!
                .clear()
            if (vehicleAdapter.vehicles != null) vehicleAdapter.vehicles!!
                .addAll(vehicles)
            vehicleAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Builds five options with ids 0 to 4, and each id is a case in `applySort`.
     */
    private fun showSortDialog() {
        val sorts: MutableList<Sort> = ArrayList()
        sorts.add(Sort(0, getString2(StringRes2.sortDefault)))
        sorts.add(Sort(1, getString2(StringRes2.sortByPlateNo)))
        sorts.add(Sort(2, getString2(StringRes2.sortByTrailerType)))
        sorts.add(Sort(3, getString2(StringRes2.sortByVehicleCardNo)))
        sorts.add(Sort(4, getString2(StringRes2.sortByActiveCapp)))
        val dialogSelectTerminalBinding = RadioGroupBaseBinding.inflate(
            LayoutInflater.from(fragment.context),
            null,
            false
        )
        dialogSelectTerminalBinding.radioGroup.removeAllViews()
        Stream.of(sorts)
            .forEach { sort: Sort -> bindSortItem(dialogSelectTerminalBinding, sort) }
        // Finds the `SortBinding` of the tapped button to read its sort id. A tap updates `sortId`
        // even if the dialog is then cancelled, so the next opening preselects that option.
        dialogSelectTerminalBinding.radioGroup
            .setOnCheckedChangeListener { group: RadioGroup?, checkedId: Int ->
                val s: SortBinding? =
                    DataBindingUtil.findBinding<SortBinding>(group!!.findViewById<View>(checkedId)!!)
                sortId = s!!.sort!!.id
            }
        FontHelper.getInstance().applyTypeface(
            dialogSelectTerminalBinding.radioGroup,
            FontHelper.getInstance().getTypeface(
                activity
            )
        )
        // The confirm button applies whatever `sortId` holds at that moment. Cancel only dismisses
        // the dialog.
        val mddialog: android.app.Dialog =
            BottomSheetAlertDialog.Builder(activity)
                .setTitle(getString2(StringRes2.sortDialogTitle))
                .setCustomView(dialogSelectTerminalBinding.radioGroup.rootView)
                .setCancelable(true)
                .setPositiveButton(
                    getString2(StringRes2.confirm),
                    DialogInterface.OnClickListener { di: DialogInterface?, i: Int ->
                        di!!.dismiss()
                        applySort(sortId)
                    }).setNegativeButton(
                    getString2(StringRes2.cancel),
                    DialogInterface.OnClickListener { dialogInterface: DialogInterface, i: Int ->
                        dialogInterface.dismiss()
                    }).build()
        if (!mddialog.isShowing) mddialog.show()
    }

    /**
     * Clears the adapter and refills it from the master list in the chosen order. An id outside 0
     * to 4 leaves the adapter empty.
     */
    private fun applySort(sortType: Int) {
        if (vehicleAdapter != null && vehicleAdapter.vehicles != null) vehicleAdapter.vehicles!!
            .clear()
        when (sortType) {
            0 -> if (vehicleAdapter != null && vehicleAdapter.vehicles != null) vehicleAdapter.vehicles!!
                .addAll(vehicles)

            1 -> {
                // Sorts the master list in place by plate number, so later searches and clears
                // also follow plate order. The other cases sort a copy.
                Collections.sort(vehicles) { c1: Vehicle, c2: Vehicle -> c1.plateNo - c2.plateNo }
                if (vehicleAdapter != null && vehicleAdapter.vehicles != null) vehicleAdapter.vehicles!!
                    .addAll(vehicles)
            }

            // Uses the shared collator, so trailer-type names are ordered by the collator's text
            // rules rather than by raw character codes.
            2 -> {
                if (vehicleAdapter != null && vehicleAdapter.vehicles != null) vehicleAdapter.vehicles!!
                    .addAll(Stream.of(vehicles).sorted { t1: Vehicle, t2: Vehicle ->
                        CollatorHolder.collator().compare(
                            t1.trailerType,
                            t2.trailerType
                        )
                    }.toList()
                    )
            }

            3 -> {
                if (vehicleAdapter != null && vehicleAdapter.vehicles != null) vehicleAdapter.vehicles!!
                    .addAll(Stream.of(vehicles).sorted { t1: Vehicle, t2: Vehicle ->
                        // Card numbers and the active flag are compared as values: the collator
                        // compares only texts.
                        t1.vehicleCardNo.compareTo(t2.vehicleCardNo)
                    }.toList()
                    )
            }

            // Compares the Boolean flags, where false comes before true, so inactive vehicles come
            // first and active ones last.
            4 -> {
                if (vehicleAdapter != null && vehicleAdapter.vehicles != null) vehicleAdapter.vehicles!!
                    .addAll(Stream.of(vehicles).sorted { t1: Vehicle, t2: Vehicle ->
                        t1.isActiveCapp.compareTo(t2.isActiveCapp)
                    }.toList()
                    )
            }
        }
        vehicleAdapter?.notifyDataSetChanged()
    }

    /**
     * Inflates one radio item with the group as parent but without attaching it, then adds it to
     * the group.
     */
    private fun bindSortItem(dialogSelectTerminalBinding: RadioGroupBaseBinding, sort: Sort) {
        val inflate = DataBindingUtil.inflate<SortBinding>(
            activity.layoutInflater,
            LayoutIds.sortItem,
            dialogSelectTerminalBinding.radioGroup,
            false
        )
        inflate.sort = sort
        // Marks as checked the option whose id equals the current `sortId`, for example option 0
        // on the first opening.
        inflate.checked = ObservableBoolean(sort.id == sortId)
        // The group reports a tapped button by its id and finds the item's binding by it.
        inflate.radioButton.id = View.generateViewId()
        dialogSelectTerminalBinding.radioGroup.addView(inflate.root)
    }

    /**
     * Reverses `onClearSearchClick` and runs only while the bottom bar is hidden. The bar is set
     * fully transparent first so it can fade in from zero once the container is gone 40 ms later.
     */
    private fun fadeOutContent() {
        if (binding.bottomBar.visibility == View.GONE) {
            binding.bottomBar.alpha = 0f
            binding.container.animate().alpha(0.0f).setDuration(animationDuration).start()
            Handler().postDelayed({
                binding.container.visibility = View.GONE
                binding.bottomBar.visibility = View.VISIBLE
                binding.bottomBar.animate().alpha(1.0f).setDuration(
                    animationDuration
                ).start()
            }, animationDuration)
        }
    }
}
