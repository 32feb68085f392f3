/*
 * Shows a location-based, paged list of ads from a remote API and lets the user narrow it by
 * search text, three dropdown choices and a price range. Every query value lives in the single
 * mutable `paginateParams`, and each reload goes through `requestLocationPermission`. The callback
 * set up by `registerPermissionLauncher` reads the best last-known location, writes it into
 * `paginateParams`, and calls `loadAdvs`, which replaces the list with page 1 and installs a
 * scroll listener. That listener calls `loadNextPage`, and `fetchAdvs` appends the next page.
 * `registerPermissionLauncher` must run before `bindView` or any reload, because the launcher it
 * creates is `lateinit`.
 */
package adv.ui

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Paint
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.net.Uri
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableInt
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.advert.AdvAdapter2
import app.base.BaseActivity
import binding.BindingCallback
import core.AdvApiProvider
import core.StringRes2
import app.adv.binding.ListScreenBinding
import app.adv.binding.PriceFilterBinding
import dropdown.AdvListAdapter
import events.NavigateSearchEvent
import font.FontHelper
import ir.valvilix.adv.model.Adv
import ir.valvilix.adv.model.AdvModel
import ir.valvilix.adv.model.PaginateGetAdv
import ir.valvilix.data.model.adv.AdvCity
import ir.valvilix.data.model.adv.AdvTypeCity
import ir.valvilix.data.model.adv.MainType
import ir.valvilix.data.model.adv.SubType
import ir.valvilix.data.remote.api.model.response.BaseResponse
import ir.valvilix.data.remote.api.model.response.RequestExecutor
import ir.valvilix.resources.view.util.BottomSheetAlertDialog
import ir.valvilix.resources.view.util.DialogUtils
import app.util.KeyboardUtils
import network.RequestCallback
import org.florescu.android.rangeseekbar.RangeSeekBar
import app.support.PreferencesProvider
import android.content.SharedPreferences
import app.ui.BaseDataBindingFragment
import utils.ListUtils

/**
 * Acts as the screen's view model: `bindView` is the entry point that receives the layout binding.
 * `onLocationChanged` is kept empty, because locations are read once per reload in
 * `findBestLocation` instead of being streamed.
 */
class AdvFabPresenter(activity: Activity, fragment: BaseDataBindingFragment<*, *>) :
    BaseActivity(
        activity
    ), BindingCallback<ListScreenBinding>, LocationListener {
    /**
     * Null until `bindView` runs; most methods dereference it with `!!`, so calling them earlier
     * throws.
     */
    private var contentBinding: ListScreenBinding? = null
    var mainTypeAdapter: AdvListAdapter<MainType>? = null
    var stateAdapter: AdvListAdapter<AdvCity>? = null
    var paging = false
        private set
    /**
     * First-page models from the latest successful `loadAdvs`; later pages are appended to the
     * adapter's list, not to this field.
     */
    var advModels: List<AdvModel> = ArrayList()
    var fragment: BaseDataBindingFragment<*, *>
        private set
    /**
     * The one query shared by search, filters, location and paging; listeners change its fields in
     * place, and the next request sends whatever they hold.
     */
    var paginateParams: PaginateGetAdv = PaginateGetAdv()
        private set
    var adapter: AdvAdapter2? = null
        private set
    private var dialog: BottomSheetAlertDialog? = null
    private var paginationListener: RecyclerView.OnScrollListener? = null
    /**
     * Assigned in `registerPermissionLauncher`; launching it before that throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var activityResult_GetLocationPermission: ActivityResultLauncher<Array<String>>
    /**
     * Created once in `bindView` and reused by every `loadAdvs`, while `fetchAdvs` and
     * `fetchAdvTypes` each build a new executor per call.
     */
    private var requestExecutor: RequestExecutor<BaseResponse<Adv>>? = null
    private var prefs: SharedPreferences? = null
    var advTypeCity: AdvTypeCity? = null
    var filterBinding: PriceFilterBinding? = null
        private set
    private var maxPriceObservable: ObservableInt? = null
    private var minPriceObservable: ObservableInt? = null
    /**
     * Bounds of the price slider and the values its observables return to on reset, while
     * `advCost` itself resets to 0/0.
     */
    private val minPrice: Int = 0
    private val maxPrice: Int = 2000000000
    /**
     * Stays false until the first text-change event, so that first event never triggers a reload
     * even if the text is empty.
     */
    var filtering = false
    /**
     * True while a list request is in flight; the scroll listener will not ask for another page
     * while it is set.
     */
    var loading = false

    init {
        this.fragment = fragment
    }


    /**
     * Order matters: the executor must exist before the permission callback reaches `loadAdvs`,
     * where a null executor makes the trailing `!!` throw.
     */
    override fun bindView(contentBinding: ListScreenBinding?) {
        this.contentBinding = contentBinding
        setupViews()
        requestExecutor = RequestExecutor<BaseResponse<Adv>>(activity, fragment.lifecycleScope)
        requestLocationPermission()
    }

    /**
     * Builds everything the filter dialog and list need. `filterBinding` is inflated without a
     * parent so the dialog can host it, and it must exist before `buildFilterDialog` and the
     * slider listener use it.
     */
    private fun setupViews() {
        adapter = AdvAdapter2(activity, fragment)
        advTypeCity = AdvTypeCity()
        maxPriceObservable = ObservableInt()
        minPriceObservable = ObservableInt()
        filterBinding =
            PriceFilterBinding.inflate(LayoutInflater.from(getActivity()), null, false)
        prefs = PreferencesProvider.getPreferences(getActivity())
        contentBinding?.setViewModel(this)
        val layoutManager = LinearLayoutManager(
            activity, LinearLayoutManager.VERTICAL, false
        )
        contentBinding!!.shimmerList.layoutManager = layoutManager
        // Pull-to-refresh restarts from page 1 through the permission flow, so the location is
        // read again before reloading.
        if (contentBinding != null && contentBinding!!.swipeRefresh != null) contentBinding!!.swipeRefresh.setOnRefreshListener(
            SwipeRefreshLayout.OnRefreshListener {
                paginateParams.pageIndex = 1
                requestLocationPermission()
            }
        )
        buildFilterDialog()
        contentBinding!!.searchView
            .setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    // Only the title changes here; the filter fields chosen earlier stay in the
                    // query.
                    paginateParams.title = query.toString()
                    requestLocationPermission()
                    KeyboardUtils.hideKeyboard(fragment.view)
                    return true
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    // Clearing the box after the first change drops the title and reloads.
                    // Example: typing "car" and then deleting it reloads with an empty title.
                    if (filtering && newText!!.isEmpty()) {
                        paginateParams.title = ""
                        requestLocationPermission()
                    }
                    filtering = true
                    return false
                }
            })
        contentBinding!!.addButton.setOnClickListener(View.OnClickListener { v: View? ->
            contentBinding!!.searchLayout
                .visibility = View.GONE
        })
        // Only records the bounds in the query; nothing is requested until the filter is applied
        // or another reload happens.
        filterBinding!!.priceRange.setOnRangeSeekBarChangeListener(RangeSeekBar.OnRangeSeekBarChangeListener { bar: RangeSeekBar<*>, minValue: Number, maxValue: Number ->
            paginateParams.advCost.max = maxValue.toInt()
            paginateParams.advCost.min = minValue.toInt()
        })
    }

    /**
     * Common entry for every reload: the system dialog appears only when the permissions are not
     * yet granted, and the registered callback then either loads or shows a message.
     */
    fun requestLocationPermission() {
        activityResult_GetLocationPermission.launch(
            arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        )
    }

    /**
     * Replaces the list. On a non-empty result it hands the models to the adapter, reattaches the
     * adapter and installs a pagination listener built from this response.
     */
    fun loadAdvs() {
        // Its answer replaces the list, so it asks for the first page.
        paginateParams.pageIndex = 1
        requestExecutor
            ?.addRequest(AdvApiProvider.getAdvs(paginateParams))
            ?.addListener(object : RequestCallback<BaseResponse<Adv>> {
                override fun onStart() {
                    // The shimmer is the loading placeholder for a full reload; `fetchAdvs` uses
                    // `loadingBar` instead.
                    contentBinding!!.shimmerList.showShimmer()
                    loading = true
                }

                override fun onFailure(createResponse: BaseResponse<Adv>?) {
                    contentBinding!!.shimmerList.visibility = View.GONE
                    // The server message is shown only when present; otherwise the list is just
                    // hidden.
                    if (createResponse != null && createResponse.message != null) {
                        contentBinding!!.emptyLayout.visibility = View.VISIBLE
                        contentBinding!!.emptyIcon.text = createResponse.message
                    }
                    this@AdvFabPresenter.hideLoading()
                    loading = false
                }

                override fun onSuccess(createResponse: BaseResponse<Adv>?) {
                    // the presenter's, not the listener's own hideLoading hook (which would leave the shimmer on)
                    this@AdvFabPresenter.hideLoading()
                    // When `result` is set but its `model` is null, neither inner branch runs, so
                    // the visible views stay as they were apart from the stopped shimmer.
                    if (createResponse!!.result != null) {
                        if (createResponse.result.model != null) {
                            val advModels = createResponse.result.model

                            if (advModels!!.isEmpty()) {
                                contentBinding!!.emptyLayout.visibility = View.VISIBLE
                                contentBinding!!.shimmerList.visibility = View.GONE
                                contentBinding!!.emptyIcon
                                    .text = getString(StringRes2.noResult)
                            } else {
                                this@AdvFabPresenter.advModels = createResponse.result.model!!
                                adapter!!.advList = ListUtils.toMutableList(this@AdvFabPresenter.advModels)
                                contentBinding!!.shimmerList.adapter = adapter
                                // Passes this response so the listener stops at its `totalPages`.
                                setupPagination(createResponse.result)
                                contentBinding!!.emptyLayout.visibility = View.GONE
                                contentBinding!!.shimmerList.visibility = View.VISIBLE
                            }
                        }
                    } else {
                        contentBinding!!.emptyLayout.visibility = View.VISIBLE
                        contentBinding!!.shimmerList.visibility = View.GONE
                        contentBinding!!.emptyIcon
                            .text = getString(StringRes2.noResult)
                    }
                    loading = false
                }

                override fun onError(throwable: Throwable?) {
                    // On error the message appears both as a dialog and in the empty layout, but
                    // only when the throwable has one.
                    contentBinding!!.shimmerList.visibility = View.GONE
                    if (throwable != null && throwable.message != null) {
                        DialogUtils.showMessage(
                            activity,
                            throwable.message
                        )
                        contentBinding!!.emptyLayout.visibility = View.VISIBLE
                        contentBinding!!.emptyIcon.text = throwable.message
                    }
                    this@AdvFabPresenter.hideLoading()
                    loading = false
                }
            })!!.executeWithOriginalResponse()
    }

    /**
     * Appends one more page to the adapter's list; the caller has already advanced `pageIndex`.
     */
    fun fetchAdvs(paginateGetAdv: PaginateGetAdv) {
        contentBinding!!.loadingBar.visibility = View.VISIBLE
        RequestExecutor<BaseResponse<Adv>>(
            getActivity(),
            fragment.lifecycleScope
        )
            .addRequest(AdvApiProvider.getAdvs(paginateGetAdv))
            .addListener(object : RequestCallback<BaseResponse<Adv>> {
                override fun onStart() {
                    loading = true
                }

                override fun onFailure(createResponse: BaseResponse<Adv>?) {
                    DialogUtils.showMessage(
                        getActivity(),
                        createResponse!!.message
                    )
                    contentBinding!!.loadingBar.visibility = View.GONE
                    loading = false
                }

                override fun onSuccess(createResponse: BaseResponse<Adv>?) {
                    val advResponse = createResponse!!.result
                    val models = advResponse.model
                    if (models != null) {
                        // The full-list `notifyDataSetChanged` below is what makes the appended
                        // rows appear.
                        adapter!!.advList.addAll(models)
                    }
                    loading = false
                    adapter!!.notifyDataSetChanged()
                    contentBinding!!.loadingBar.visibility = View.GONE
                }

                override fun onError(throwable: Throwable?) {
                    // Undoes the increment from `loadNextPage`, so the next scroll to the bottom
                    // retries the same page.
                    paginateGetAdv.pageIndex -= 1
                    DialogUtils.showMessage(
                        getActivity(),
                        throwable!!.message
                    )
                    contentBinding!!.loadingBar.visibility = View.GONE
                    loading = false
                }
            }).executeWithOriginalResponse()
    }

    /**
     * Increments first, then compares. Example: with `totalPages` 3 and `pageIndex` 2, the index
     * becomes 3 and page 3 is fetched; the next call makes it 4, which fetches nothing, and the
     * index stays at 4 until `loadAdvs` resets it to 1.
     */
    fun loadNextPage(total: Int) {
        paginateParams.pageIndex += 1
        if (total >= paginateParams.pageIndex) fetchAdvs(paginateParams)
    }

    /**
     * Rewires the dropdowns and resets the slider on every call, then toggles the dialog: it
     * dismisses it if showing, otherwise shows it and hides the search bar. Nothing happens while
     * `dialog` is null.
     */
    fun showFilterDialog(mainType: AdvTypeCity) {
        setupItemClickListeners(mainType)
        bindPriceRange()
        if (dialog != null) {
            if (dialog!!.isShowing) {
                dialog!!.dismiss()
            } else {
                dialog!!.show()
                if (contentBinding!!.searchLayout.visibility == View.VISIBLE) contentBinding!!
                    .searchLayout
                    .visibility = View.GONE
            }
        }
    }

    private fun setupItemClickListeners(advTypeCity: AdvTypeCity) {
        // Captured by both listeners: a choice in `titleInput` replaces it with the chosen main
        // type's subtypes, and `cityInput` then indexes into that list. `cityInput` is enabled
        // only after such a choice.
        var subTypes: List<SubType> = ListUtils.emptyList()
        filterBinding!!.titleInput.onItemClickListener =
            AdapterView.OnItemClickListener { parent: AdapterView<*>?, view: View?, position: Int, id: Long ->
                paginateParams.mainTypeId = advTypeCity.mainType[position].id
                subTypes = advTypeCity.mainType[position].subType!!
                val adapter = AdvListAdapter(activity, subTypes)
                filterBinding!!.cityInput.setAdapter(adapter)
                filterBinding!!.cityInput.isEnabled = true
            }
        filterBinding!!.cityInput.onItemClickListener =
            AdapterView.OnItemClickListener { parent: AdapterView<*>?, view: View?, position: Int, id: Long ->
                paginateParams.subTypeId = subTypes[position].id
            }
        filterBinding!!.categoryInput.onItemClickListener =
            AdapterView.OnItemClickListener { parent: AdapterView<*>?, view: View?, position: Int, id: Long ->
                paginateParams.stateID = advTypeCity.advState[position].id
            }
    }

    /**
     * Each time the dialog opens, the slider shows the full range, while `advCost` keeps the
     * values from the last slider change or reset.
     */
    fun bindPriceRange() {
        filterBinding!!.minValue = minPriceObservable
        filterBinding!!.maxValue = maxPriceObservable
        minPriceObservable!!.set(minPrice)
        maxPriceObservable!!.set(maxPrice)
        filterBinding!!.priceRange.setRangeValues(minPrice, maxPrice)
        applyTypeface(filterBinding!!.priceRange)
    }

    /**
     * Reaches the slider's private `paint` field by reflection to apply the app font; if the field
     * is missing or inaccessible, the exception is printed and the default typeface stays.
     */
    private fun applyTypeface(seekBar: RangeSeekBar<*>) {
        try {
            val paintField = seekBar.javaClass.getDeclaredField("paint")
            if (paintField != null) {
                paintField.isAccessible = true
                (paintField[seekBar] as Paint).typeface =
                    FontHelper.getInstance().getTypeface(
                        activity
                    )
            }
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
    }

    /**
     * Rejects only when all five fields are zero; the search title does not count. Example: a
     * minimum price of 100 alone passes. On rejection it shows a message and closes the dialog
     * itself.
     */
    private fun validateFilter(): Boolean {
        if ((paginateParams.mainTypeId == 0) && (paginateParams.subTypeId == 0) && (paginateParams.stateID == 0) && (paginateParams.advCost.max == 0) && (paginateParams.advCost.min == 0)) {
            DialogUtils.showMessage(
                fragment.activity,
                getString(StringRes2.emptyFilter)
            )
            if (dialog!!.isShowing) dialog!!.dismiss()
            return false
        }
        return true
    }

    /**
     * Looks only at cached fixes from enabled providers and keeps the one with the smallest
     * accuracy radius. Example: fixes with 30 m and 12 m accuracy give the 12 m one. Returns null
     * when no provider has a fix.
     */
    fun findBestLocation(): Location? {
        val locationManager = fragment.requireActivity()
            .getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val providers = locationManager.getProviders(true)
        var bestLocation: Location? = null
        for (provider in providers) {
            if (ContextCompat.checkSelfPermission(
                    fragment.requireActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    fragment.requireActivity(),
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // The result of this check is not used; permissions are requested before this call.
            }
            // `getLastKnownLocation` throws `SecurityException` without location permission; the
            // only shown caller runs after both permissions are granted.
            val l = locationManager.getLastKnownLocation(provider) ?: continue
            if (bestLocation == null || l.accuracy < bestLocation.accuracy) {
                bestLocation = l
            }
        }
        return bestLocation
    }

    override fun onLocationChanged(location: Location) {
    }

    /**
     * Detaches the filter view from any earlier parent first, because adding a view that already
     * has a parent throws `IllegalStateException`.
     */
    fun buildFilterDialog() {
        if (filterBinding!!.getRoot().getParent() != null) (filterBinding!!.getRoot()
            .getParent() as ViewGroup).removeView(
            filterBinding!!.getRoot()
        )
        dialog = BottomSheetAlertDialog.Builder(
            getActivity()
        )
            .setTitle(getString(StringRes2.filterTitle))
            .setNegativeButton(
                fragment.getString(StringRes2.clearFilter),
                { dialogInterface, i ->
                    dialogInterface.dismiss()
                    // Clearing resets the query to defaults and reloads immediately.
                    resetFilter()
                    requestLocationPermission()
                    if (dialog!!.isShowing) dialog!!.dismiss()
                })
            .setPositiveButton(
                fragment.getString(StringRes2.applyFilter),
                { dialogInterface, i ->
                    if (validateFilter()) {
                        requestLocationPermission()
                        dialogInterface.dismiss()
                    }
                })
            .setCustomView(filterBinding!!.getRoot())
            .build()
    }

    /**
     * Returns the query fields and slider display to their defaults and disables the subtype input
     * until a main type is chosen again. The location coordinates are kept.
     */
    private fun resetFilter() {
        paginateParams.title = ""
        paginateParams.pageIndex = 1
        paginateParams.mainTypeId = 0
        paginateParams.subTypeId = 0
        paginateParams.stateID = 0
        paginateParams.description = ""
        paginateParams.advCost.max = 0
        paginateParams.advCost.min = 0
        filterBinding!!.minValue!!.set(minPrice)
        filterBinding!!.maxValue!!.set(maxPrice)
        filterBinding!!.cityInput.isEnabled = false
    }

    /**
     * The callback needs both permissions granted; a missing key gives null, which counts as
     * denied. If only coarse location is granted, the denied branch runs.
     */
    fun registerPermissionLauncher() {
        activityResult_GetLocationPermission = fragment.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            ActivityResultCallback { permissions: Map<String, Boolean> ->
                val coarseLocationGranted = permissions[Manifest.permission.ACCESS_COARSE_LOCATION]
                val fineLocationGranted = permissions[Manifest.permission.ACCESS_FINE_LOCATION]

                if (coarseLocationGranted == java.lang.Boolean.TRUE && fineLocationGranted == java.lang.Boolean.TRUE) {
                    // Permission granted, get location
                    val bestLocation = findBestLocation()
                    if (bestLocation != null) {
                        onLocationChanged(bestLocation)
                        // Coordinates go into the shared query before `loadAdvs`, which also
                        // resets the page to 1.
                        paginateParams.latLng.lat = bestLocation.latitude
                        paginateParams.latLng.Long = bestLocation.longitude
                        loadAdvs()
                    } else {
                        // Location not found
                        contentBinding!!.emptyLayout.visibility = View.VISIBLE
                        contentBinding!!.emptyIcon
                            .text = getString(StringRes2.locationNotFound)
                        contentBinding!!.swipeRefresh.isRefreshing = false
                        contentBinding!!.shimmerList.visibility = View.GONE
                    }
                } else {
                    // Rationale is false both before the first request and after the user chose
                    // not to be asked again, so in those cases the dialog offers the app settings
                    // page.
                    hideLoading()
                    // Permission denied, show dialog to redirect to app settings
                    if (!fragment.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) || !fragment.shouldShowRequestPermissionRationale(
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        )
                    ) {
                        BottomSheetAlertDialog.Builder(
                            fragment.requireContext()
                        )
                            .setSubtitle(getString(StringRes2.permissionDenied))
                            .setPositiveButton(
                                getString(StringRes2.appSettings),
                                { i: DialogInterface?, i1: Int ->
                                    val intent = Intent()
                                    // Opens this app's details page in system settings, addressed
                                    // by a `package:` URI.
                                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                    val uri =
                                        Uri.fromParts("package", fragment.requireActivity().packageName, null)
                                    intent.data = uri
                                    fragment.startActivity(intent)
                                })
                            .build().show()
                    }
                }
            })
    }

    override fun release() {
    }

    /**
     * Closes the floating menu before leaving for the search screen.
     */
    fun startSearch() {
        contentBinding!!.addMenu.close(true)
        fragment.navigate(NavigateSearchEvent())
    }

    /**
     * Stops both loading cues of a full reload: the shimmer and the pull-to-refresh spinner.
     */
    fun hideLoading() {
        contentBinding!!.shimmerList.hideShimmer()
        contentBinding!!.swipeRefresh.isRefreshing = false
    }

    /**
     * Downloads the filter choices only while `mainType` is empty; later opens reuse the cached
     * `advTypeCity`.
     */
    fun initFilterData() {
        contentBinding!!.addMenu.close(true)
        if (!advTypeCity!!.mainType.isEmpty()) showFilterDialog(advTypeCity!!) else fetchAdvTypes()
    }

    /**
     * Fetches the filter choices, stores them and opens the dialog, then attaches the adapters to
     * `categoryInput` and `titleInput`.
     */
    private fun fetchAdvTypes() {
        RequestExecutor<BaseResponse<AdvTypeCity>>(
            activity,
            fragment.lifecycleScope
        )
            .addRequest(AdvApiProvider.getAdvTypeCity())
            .addListener(object : RequestCallback<BaseResponse<AdvTypeCity>> {
                override fun onStart() {
                    DialogUtils.showProgress(
                        fragment.activity
                    )
                }

                override fun onFailure(createResponse: BaseResponse<AdvTypeCity>?) {
                    DialogUtils.showMessage(
                        activity,
                        createResponse!!.message
                    )
                }

                override fun onSuccess(createResponse: BaseResponse<AdvTypeCity>?) {
                    if (createResponse!!.result != null) {
                        advTypeCity = createResponse.result
                        // The dialog is opened before the adapters are set; the item listeners it
                        // installs index `advTypeCity`, which is already updated at this point.
                        showFilterDialog(advTypeCity!!)
                        mainTypeAdapter = AdvListAdapter(activity, advTypeCity!!.mainType)
                        stateAdapter = AdvListAdapter(activity, advTypeCity!!.advState)
                        filterBinding!!.categoryInput.setAdapter(stateAdapter)
                        filterBinding!!.titleInput.setAdapter(mainTypeAdapter)
                    }
                }

                override fun onError(throwable: Throwable?) {
                    DialogUtils.showMessage(
                        activity,
                        throwable!!.message
                    )
                }
            }).executeWithOriginalResponse()
    }

    /**
     * Removes the previous listener so only one stays attached; otherwise each `loadAdvs` would
     * add another, and one scroll could start several page loads.
     */
    fun setupPagination(advlist: Adv) {
        if (contentBinding != null && contentBinding!!
                .shimmerList != null
        ) {
            paginationListener?.let { contentBinding!!.shimmerList.removeOnScrollListener(it) }
            paginationListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // `canScrollVertically(1)` is false once the list is at its bottom, which is the
                // trigger for the next page.
                if (!loading && !paging && !recyclerView.canScrollVertically(1)
                ) loadNextPage(advlist.totalPages)
            }
            }
            contentBinding!!.shimmerList.addOnScrollListener(paginationListener!!)
        }
    }

    /**
     * Closes the floating menu, then shows and focuses the search bar and opens the keyboard.
     */
    fun openSearch(view: View) {
        contentBinding!!.addMenu.close(true)
        contentBinding!!.searchLayout.visibility = View.VISIBLE
        contentBinding!!.searchView.requestFocus()
        contentBinding!!.searchView.onActionViewExpanded()
        contentBinding!!.searchView.focusSearch(view, View.FOCUS_BACKWARD)
        DialogUtils.showKeyboard(view)
    }

}
