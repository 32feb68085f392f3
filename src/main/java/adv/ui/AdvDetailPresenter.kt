/*
 * Runs an advertisement detail screen. attachView binds the layout, reads the ad model from the
 * fragment arguments, starts the detail request, then builds the dialogs and wires their
 * listeners. A successful detail response goes into a LiveData that both the binding and the map
 * observer read. It then triggers a second request for ads of the same subtype, shown in a
 * horizontal list without the current ad. A report dialog collects a radio-selected cause, plus
 * free text for one option, into a ReportAdv that a separate executor sends and ReportCallback
 * reports on.
 */
package adv.ui

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioGroup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import app.advert.AdvAdapter
import adv.image.AdvImageFragment
import app.base.BaseActivity
import callback.BindingCallback
import common.AdvApiProvider
import common.IdRes
import common.StringRes2
import app.adv.binding.AdvDetailBinding
import app.adv.binding.BottomSheetDetailMenuBinding as AdvListBinding
import app.adv.binding.RadioFormBinding
import parcel.ParcelUtils
import request.RequestCallback
import app.ui.BaseDataBindingFragment
import app.util.KeyboardUtils

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

import ir.valvilix.adv.model.Adv
import ir.valvilix.adv.model.AdvModel
import ir.valvilix.adv.model.DetailAdv
import ir.valvilix.adv.model.PaginateGetAdv
import ir.valvilix.adv.model.ReportAdv
import ir.valvilix.data.remote.api.model.response.BaseResponse
import ir.valvilix.data.remote.api.model.response.RequestExecutor
import ir.valvilix.resources.view.util.BottomSheetAlertDialog
import ir.valvilix.resources.view.util.DialogUtils

/**
 * Acts as the binding callback (attachView), the listener for the detail request and the map-ready
 * callback; almost every member dereferences state with !!, so attachView has to run before any
 * other entry point.
 */
class AdvDetailPresenter(
    activity: Activity,
    private val fragment: BaseDataBindingFragment<*, *>
) : BaseActivity(activity), BindingCallback<AdvDetailBinding>, RequestCallback<BaseResponse<DetailAdv>>,
    OnMapReadyCallback {

    /**
     * Set only by attachView; every handler below assumes it is non-null.
     */
    var binding: AdvDetailBinding? = null
        private set
    private var detailExecutor: RequestExecutor<BaseResponse<DetailAdv>>? = null
    /**
     * Holds the latest detail result: onSuccess writes it, onMapReady observes it and callPhone
     * reads it.
     */
    private var detailLiveData: MutableLiveData<DetailAdv>? = null
    /**
     * Reused for every similar-ads request; only its subtype id is changed before each one.
     */
    private var paginateRequest: PaginateGetAdv? = null
    var adapter: AdvAdapter? = null
        private set
    /**
     * Kept apart from detailExecutor so report results reach ReportCallback rather than this
     * presenter's detail handlers.
     */
    private var reportExecutor: RequestExecutor<BaseResponse<Any>>? = null

    // UI Components
    private var progressDialog: BottomSheetAlertDialog? = null
    /**
     * Readable from outside so ReportCallback can close it when the report request starts.
     */
    var reportDialog: BottomSheetAlertDialog? = null
        private set
    private var reportDialogBinding: RadioFormBinding? = null
    private var advListBinding: AdvListBinding? = null

    // Data Models
    var advModel: AdvModel? = null
        /**
         * Unwrapped from the fragment arguments; attachView reads its MasterID with !!, so the
         * argument key must be present.
         */
        private set
    /**
     * Filled in stages: the cause when a radio option is checked, then the master id and optional
     * description on submit.
     */
    private var report: ReportAdv? = null

    private fun setupRecyclerView() {
        // Horizontal with reverseLayout true, so the first item sits at the right-hand end.
        binding!!.shimmerList.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, true)
    }

    private fun initializeDialogs() {
        // The presenter is bound into the sheet's layout so the sheet's views can call its public
        // methods.
        advListBinding = AdvListBinding.inflate(LayoutInflater.from(activity), null, false).apply {
            setPresenter(this@AdvDetailPresenter)
        }

        // The sheet content is advListBinding's root; toggleProgressDialog shows and hides it.
        progressDialog = BottomSheetAlertDialog.Builder(activity)
            .setCustomView(advListBinding!!.root)
            .build()
    }

    /**
     * Initializes UI components and data models
     */
    private fun setupViews() {
        // Fresh objects on every call, so running setupViews again (as toggleProgressDialog can)
        // replaces the report, request and LiveData.
        report = ReportAdv()
        paginateRequest = PaginateGetAdv()
        detailLiveData = MutableLiveData()

        // The dialogs are built here, and setupListeners needs them, so it runs after this.
        setupRecyclerView()
        initializeDialogs()
        initializeReportDialog()
        setupAdapter()
        updateImageVisibility()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // The observer is tied to the fragment's lifecycle, and each new detail value draws the
        // marker again.
        detailLiveData!!.observe(fragment) { detail ->
            showLocationOnMap(googleMap, detail)
        }
    }
    private fun showLocationOnMap(
        googleMap: GoogleMap,
        advDetail: DetailAdv
    ) {
        // A latitude of exactly 0.0 counts as "no location": no marker is added and the camera
        // stays put.
        if (advDetail.lat != 0.0) {
            // Create LatLng object
            val location = LatLng(advDetail.lat, advDetail.long)

            // Add a marker at the location
            googleMap.addMarker(
                MarkerOptions()
                    .icon(BitmapDescriptorFactory.defaultMarker(120f))
                    .position(location)
            )
            // Centres on the marker at zoom level 12.
            googleMap.moveCamera(
                CameraUpdateFactory.newLatLngZoom(location, 12f)
            )
        }
    }
    private fun initializeReportDialog() {
        reportDialogBinding = RadioFormBinding.inflate(LayoutInflater.from(activity))
        reportDialog = BottomSheetAlertDialog.Builder(activity)
            .setCustomView(reportDialogBinding!!.root)
            .setTitle(getString2(StringRes2.report_title))
            .build()
    }

    private fun setupAdapter() {
        // The adapter exists only when an ad model was passed; without it loadSimilarAdvs leaves
        // the list untouched.
        if (advModel != null) {
            adapter = AdvAdapter(fragment, fragment.requireContext())
        }
    }
    private fun openMap(lat: Double, lng: Double) {
        try {
            val location = "$lat,$lng"
            // For lat 35.7 and lng 51.4 this builds "geo:35.7,51.4?q=35.7,51.4(35.7,51.4)", with
            // the coordinates also used as the label.
            val uri = Uri.parse("geo:$location?q=$location($location)")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            fragment.startActivity(intent)
        } catch (e: Exception) {
            // Failures such as no app handling geo URIs are only printed, so the tap does nothing.
            e.printStackTrace()
        }
    }
    private fun onMapClick(array: BaseResponse<DetailAdv>, view: View) {
        // Uses the response captured when onSuccess installed the map button listener.
        openMap(array.result.lat,array.result.long)
    }

    /**
     * Depends on reportDialogBinding and reportDialog, which setupViews creates.
     */
    private fun setupListeners() {
        // Report dialog listeners
        reportDialogBinding!!.optionGroup.setOnCheckedChangeListener { group, checkedId ->
            onReasonChecked(group, checkedId)
        }
        reportDialogBinding!!.saveButton.setOnClickListener { onSubmitClick(it) }
        reportDialogBinding!!.cancelButton.setOnClickListener { onCloseReportDialog(it) }
        // Whichever way the dialog closes, the keyboard is hidden.
        reportDialog!!.setOnDismissListener { onReportDismiss(it) }
    }

    private fun onReasonChecked(group: RadioGroup, checkedId: Int) {
        when (checkedId) {
            // The fifth option shows the free-text field; its fixed cause is stored now and the
            // typed text is added on submit.
            IdRes.option_five -> {
                reportDialogBinding!!.titleLayout.visibility = View.VISIBLE
                report!!.setCause(getString2(StringRes2.report_cause_five))
            }

            else -> {
                // Any other option hides and clears the text field, so stale text cannot be sent
                // with another cause.
                reportDialogBinding!!.titleLayout.visibility = View.GONE
                reportDialogBinding!!.titleEdit.text!!.clear()
                KeyboardUtils.hideKeyboard(group.rootView)

                when (checkedId) {
                    IdRes.option_one -> report!!.setCause(getString2(StringRes2.report_cause_one))
                    IdRes.option_two -> report!!.setCause(getString2(StringRes2.report_cause_two))
                    IdRes.option_three -> report!!.setCause(getString2(StringRes2.report_cause_three))
                    IdRes.option_four -> report!!.setCause(getString2(StringRes2.report_cause_four))
                }
            }
        }
    }

    private fun onSubmitClick(view: View) {
        // Checks the selection and text before anything is sent; the master id is filled in only
        // after validation passes.
        if (validateReport()) {
            report!!.setMasterId(advModel!!.MasterID)
            if (reportDialogBinding!!.optionFive.isChecked) {
                report!!.setDesc(reportDialogBinding!!.titleEdit.text.toString())
            }
            // The executor is reused and ReportCallback is attached as its listener before it
            // runs.
            reportExecutor!!
                .addRequest(AdvApiProvider.reportAdv(report!!))
                .addListener(ReportCallback(this@AdvDetailPresenter))
                .executeWithOriginalResponse()
        }
    }

    private fun onCloseReportDialog(view: View) {
        if (reportDialog!!.isShowing) reportDialog!!.dismiss()
    }

    private fun onReportDismiss(dialog: DialogInterface) {

        KeyboardUtils.hideKeyboard(reportDialogBinding!!.root)
    }

    /**
     * Runs when the detail request starts: shimmer on the content and the shared request
     * indicator.
     */
    override fun onStart() {
        binding!!.shimmerLayout.showShimmer(true)
        DialogUtils.onRequestStarted(activity)
    }

    override fun onFinish() {
    }

    /**
     * Entry point; the order is bind, read arguments, create executors, start the detail request,
     * build views, then wire listeners.
     */
    override fun attachView(t: AdvDetailBinding?) {
        this.binding = t
        t!!.setPresenter(this)

        val args = fragment.requireArguments()
        if (args.containsKey(getString2(StringRes2.adv_model_key))) {
            advModel = ParcelUtils.unwrap(args.getParcelable(getString2(StringRes2.adv_model_key)))
            binding!!.setAdvModel(advModel)
        }
        // Initialises the Maps SDK before the map uses BitmapDescriptorFactory and
        // CameraUpdateFactory.
        MapsInitializer.initialize(activity)
        detailExecutor = RequestExecutor(activity, fragment.lifecycleScope)
        reportExecutor = RequestExecutor(activity, fragment.lifecycleScope)

        detailExecutor!!.addListener(this)
            .addRequest(AdvApiProvider.getAdvDetail(advModel!!.MasterID)).executeWithOriginalResponse()
            setupViews()
        setupListeners()
    }


    /**
     * On failure or error only the shimmer stops; the layout keeps whatever advModel supplied.
     */
    override fun onFailure(array: BaseResponse<DetailAdv>?) {
        binding!!.shimmerLayout.hideShimmer()
    }

    override fun onError(e: Throwable?) {
        binding!!.shimmerLayout.hideShimmer()
    }

    override fun onSuccess(array: BaseResponse<DetailAdv>?) {
        // The LiveData value is set first, so the binding and the map observer see the same
        // result.
        detailLiveData!!.value = array!!.result
        binding!!.setDetail(detailLiveData!!.value)
        binding!!.mapButton.setOnClickListener {v-> onMapClick(array,v) }
        binding!!.shimmerLayout.hideShimmer()
        // Similar ads are requested only after a successful detail load, using its subtype id.
        loadSimilarAdvs(array.result)
    }

    private fun loadSimilarAdvs(array: DetailAdv) {
        // A new executor is used for each call, with an anonymous listener.
        val executor = RequestExecutor<BaseResponse<Adv>>(activity, fragment.lifecycleScope)
        paginateRequest!!.setSubTypeId(array.subTypeID)
        executor
            .addRequest(AdvApiProvider.getAdvList(paginateRequest!!))
            .addListener(object : RequestCallback<BaseResponse<Adv>> {
                override fun onStart() {

                    binding!!.shimmerList.showShimmer()
                }


                override fun onSuccess(response: BaseResponse<Adv>?) {
                    binding!!.shimmerList.hideShimmer()
                    if (response != null) {
                        // A null or empty model list hides the similar-ads section.
                        if (response.result.model != null && !response.result.model!!.isEmpty()) {
                            val advertisements = response.result.model!!.toMutableList()
                            // Without an adapter nothing is shown or hidden, and the section keeps
                            // its current visibility.
                            if (adapter != null) {
                                // Remove current advertisement from the list
                                for (index in 0 until response.result.model!!.size) {
                                    if (response.result.model!![index].masterID == advModel!!.MasterID) {
                                        advertisements.removeAt(index)
                                        break
                                    }
                                }

                                // Update UI with filtered list
                                if (advertisements.size > 0) {
                                    adapter!!.advList = advertisements
                                    binding!!.shimmerList.setAdapter(adapter)
                                    binding!!.infoContainer.visibility = View.VISIBLE
                                } else {
                                    binding!!.infoContainer.visibility = View.GONE
                                }
                            }
                        } else {
                            binding!!.infoContainer.visibility = View.GONE
                        }
                    }
                }

                override fun onFailure(response: BaseResponse<Adv>?) {
                    binding!!.shimmerList.hideShimmer()
                    binding!!.infoContainer.visibility = View.GONE
                }

                override fun onError(e: Throwable?) {
                    binding!!.shimmerList.hideShimmer()
                    binding!!.infoContainer.visibility = View.GONE
                }
            }).executeWithOriginalResponse()
    }

    /**
     * Updates visibility of image display elements based on content availability
     */
    private fun updateImageVisibility() {
        if (advModel != null) {
            // The title view appears only when there is no image link (null or empty), and is
            // hidden otherwise.
            if (advModel!!.IMG_Link == null || advModel!!.IMG_Link == "") {
                binding!!.titleView.visibility = View.VISIBLE
            } else {
                binding!!.titleView.visibility = View.GONE
            }
        }
    }

    /**
     * Validates the report form input
     * @return true if the form is valid, false otherwise
     */
    private fun validateReport(): Boolean {
        // Check if an option is selected
        if (reportDialogBinding!!.optionGroup.checkedRadioButtonId == -1) {
            // -1 means no radio option is selected; the error is shown and the dialog closes,
            // while the reused binding keeps any typed text.
            DialogUtils.showError(activity, activity.getString(StringRes2.select_report_cause))
            reportDialog!!.dismiss()
            return false
        }

        // A description is required when optionFive is checked
        if (reportDialogBinding!!.optionFive.isChecked) {
            // A null or zero-length description fails when the fifth option is chosen.
            if (reportDialogBinding!!.titleEdit.text == null || reportDialogBinding!!.titleEdit.text!!.length == 0) {
                DialogUtils.showError(activity, getString2(StringRes2.enter_report_description))
                reportDialog!!.dismiss()
                return false
            }
        }

        // Reached only with a selected option and, for the fifth option, non-empty text.
        return true
    }

    /**
     * Call the advertisement owner using phone app
     */
    fun callPhone() {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
        val callIntent = Intent(Intent.ACTION_DIAL)

        val advDetail = detailLiveData!!.value

        // Requires a loaded detail; a number of length 0 or 1, such as "0", shows the unavailable
        // message instead.
        if (advDetail!!.phoneNumber.length > 1) {
            val uri = String.format("tel:%s", advDetail.phoneNumber)
            callIntent.setData(Uri.parse(uri))
            activity.startActivity(callIntent)
        } else {
            DialogUtils.showError(activity, fragment.getString(StringRes2.phone_number_unavailable))
        }
    }

    /**
     * Shows or hides the report dialog
     */
    fun toggleReportDialog() {
        // Does nothing until setupViews has built the dialog; opening it also closes the menu
        // sheet if that is showing.
        if (reportDialog != null) {
            if (reportDialog!!.isShowing) {
                reportDialog!!.dismiss()
            } else {
                reportDialog!!.show()
                if (progressDialog!!.isShowing) {
                    progressDialog!!.dismiss()
                }
            }
        }
    }

    /**
     * Opens the advertisement image
     */
    fun openAdvImage() {
        // The link must be non-null and longer than 5 characters, otherwise the tap is ignored.
        if (advModel!!.getIMG_Link() != null && advModel!!.getIMG_Link().length > 5) {
            val fragment = AdvImageFragment()
            val bundle = Bundle()
            // Passes the model under the same key and wrapping that attachView itself reads.
            bundle.putParcelable(getString2(StringRes2.adv_model_key), ParcelUtils.wrap(advModel))
            this.fragment.addFragmentWithBackStack(fragment, bundle)
        }
    }

    /**
     * Shows or hides the progress dialog
     */
    fun toggleProgressDialog() {
        // While the sheet does not exist, the first call builds the views and does not show
        // anything; later calls show or hide it.
        if (progressDialog == null) {
            setupViews()
        } else {
            if (progressDialog!!.isShowing) {
                progressDialog!!.dismiss()
            } else {
                progressDialog!!.show()
            }
        }
    }

    fun onPause() {
    }

    fun onDetach() {
    }

    /**
     * Callback for handling the response from the report submission
     */
    class ReportCallback internal constructor(private val presenter: AdvDetailPresenter) :
        RequestCallback<BaseResponse<Any>> {

        /**
         * Closes the report dialog before showing the shared request indicator.
         */
        override fun onStart() {
            if (presenter.reportDialog!!.isShowing) {
                presenter.reportDialog!!.dismiss()
            }
            DialogUtils.onRequestStarted(presenter.activity)
        }

        /**
         * The same report object is kept after sending, so it still holds the last cause and
         * description.
         */
        override fun onSuccess(array: BaseResponse<Any>?) {
            DialogUtils.showSuccess(
                presenter.activity, presenter.getString2(
                    StringRes2.report_sent_success
                )
            )
        }

        override fun onFailure(array: BaseResponse<Any>?) {
            // Shows the server's message from the failed response.
            DialogUtils.showError(presenter.activity, array!!.message)
        }

        override fun onError(error: Throwable?) {
            // Shows the exception's message.
            DialogUtils.showError(presenter.activity, error!!.message)
        }
    }
}
