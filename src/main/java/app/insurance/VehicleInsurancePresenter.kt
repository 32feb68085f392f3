/*
 * Loads the vehicle insurance list into a pull-to-refresh list and decides what happens when a row
 * is tapped, based on its status. attachView must run first: it stores the binding, sets the
 * fragment as navigator, creates one RequestExecutor on the fragment's lifecycleScope and starts
 * the first fetch. Each pull-to-refresh reuses that executor. Fetch results come back through the
 * RequestCallback methods, which stop the refresh spinner and then either build a new adapter or
 * show an error. A tapped row may open another screen, show a dialog, or send a status update
 * whose reply leads to verification or to the terminal service screen.
 */
package app.insurance

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import utils.ListUtils
import verify.VerifyFragment
import app.base.BaseActivity
import app.databinding3.FeedbackListBindingBase
import app.http.ApiRequests
import app.http.AppState
import app.ui.BaseDataBindingFragment
import app.ui.FragmentNavigator
import ui.fragment.InsideTerminalServiceFragment
import ir.valvilix.data.remote.api.model.request.VehicalesInsurance
import ir.valvilix.data.remote.api.model.response.BaseResponse
import ir.valvilix.data.remote.api.model.response.RequestExecutor
import ir.valvilix.resources.view.util.BottomSheetAlertDialog
import ir.valvilix.resources.view.util.DialogUtils
import insurancedetails.InsuranceDetailFragment
import insurancedetails.NotifsModel
import callback.RequestCallback
import strings.StringIds
import auth.AuthType
import parcel.ParcelUtils
import extras.ExtraIds
import bindings.BindingCallback
import app.ui.settings.VehicleInsuranceAdapter as InsuranceAdapter

/**
 * Serves as the binding's callback and as the listener for the list fetch only, because
 * submitInsuranceRequest registers its own anonymous listener.
 */
class VehicleInsurancePresenter(val activity : FragmentActivity,
                                val fragment : BaseDataBindingFragment<*,*>)
    : BaseActivity(activity),
        BindingCallback<FeedbackListBindingBase>,
        RequestCallback<BaseResponse<List<VehicalesInsurance>>> {

    /**
     * Null until attachView runs, so every use goes through safe calls.
     */
    private var binding : FeedbackListBindingBase? = null
    /**
     * Created once in attachView and shared by the first fetch and every later refresh.
     */
    private var executor : RequestExecutor<BaseResponse<List<VehicalesInsurance>>>? = null
    private var adapter : InsuranceAdapter? = null
    /**
     * Holds the same fragment after attachView, and only submitInsuranceRequest reads it.
     */
    var navigator :FragmentNavigator? = null
        private set

    override fun showErrorMessage(response: BaseResponse<List<VehicalesInsurance>>?) {
        // Stops the spinner so the user can pull again before the server's message appears.
        binding?.refreshLayout?.isRefreshing = false
        DialogUtils.showError(activity, response!!.message)
    }

    override fun onSuccess(response: BaseResponse<List<VehicalesInsurance>>?) {
        binding?.refreshLayout?.isRefreshing = false
        // An empty result leaves any earlier adapter in place. A non-empty result replaces the
        // adapter with a new one.
        if (response?.result?.size!! > 0) {
            binding?.setLoading(true)
            val adapter = InsuranceAdapter(activity,this)
            this.adapter = adapter
            adapter.vehicles = ListUtils.toMutableList(response.result)
            binding?.feedbackList?.adapter = adapter
        }
    }

    override fun onFinish() {

    }

    override fun onError(e: Throwable?) {
        // This is the same cleanup as showErrorMessage, but the text comes from the throwable.
        binding?.refreshLayout?.isRefreshing = false
        DialogUtils.showError(activity, e!!.message)
    }

    override fun onStart() {
        // Runs at the start of every fetch, refreshes included.
        DialogUtils.showLoading(activity)
    }

    fun onItemClick(view : View, vehicalesInsurance: VehicalesInsurance) {
        val bundle = Bundle()
        // Every destination receives this bundle under one key read from a string resource.
        bundle.putParcelable(activity.getString(StringIds.vehicleInsuranceKey), ParcelUtils.wrap(vehicalesInsurance))
        // Each request status opens its own screen or message
        when (vehicalesInsurance.status)
        {
            0 ->
                fragment.addFragmentWithBackStack(NotifsModel(), bundle)
            1 ->
                showPendingDialog()
            2 ->
                fragment.addFragmentWithBackStack(InsuranceDetailFragment(), bundle)
            3 ->
                showRejectedDialog()
            4 ->
                fragment.addFragmentWithBackStack(InsuranceDetailFragment(), bundle)
            5 ->
                fragment.addFragmentWithBackStack(InsuranceDetailFragment(), bundle)
            6 ->
                fragment.addFragmentWithBackStack(InsuranceDetailFragment(), bundle)
            7 -> {
                submitInsuranceRequest(vehicalesInsurance)
            }
        }

    }

    /**
     * The executor is a parameter so refreshes reuse the one built in attachView.
     */
    fun fetchInsurances(requestExecutor: RequestExecutor<BaseResponse<List<VehicalesInsurance>>>)
    {
        requestExecutor
                .addRequest(ApiRequests.fetchVehicalesInsurance())
                .addListener(this)
                .executeWithOriginalResponse()
    }

    fun submitInsuranceRequest(vehicalesInsurance: VehicalesInsurance)
    {
        // A new executor is built on each call, and its response type BaseResponse<Any?> stays
        // apart from the list callbacks.
        RequestExecutor<BaseResponse<Any?>>(activity, fragment.lifecycleScope)
                .addListener(object : RequestCallback<BaseResponse<Any?>>
                {
                    override fun showErrorMessage(response: BaseResponse<Any?>?) {
                        DialogUtils.showError(activity, response?.message)
                    }

                    override fun onSuccess(response: BaseResponse<Any?>?) {
                        // A null response does nothing.
                        if (response != null) {
                            // An SMS code was sent: continue with verification for this vehicle
                            if (response.code == AppState.SendSmsSuccess.code ||
                                    response.code == AppState.SendSmsSuccessLater.code)
                            {
                                val bundle = Bundle()
                                // Tells VerifyFragment it is running for an insurance request and
                                // which vehicle it is for.
                                bundle.putInt(activity.getString(StringIds.authTypeKey), AuthType.insuranceReq.value)
                                bundle.putLong(activity.getString(ExtraIds.vehicleIdKey), vehicalesInsurance.VehicaleID)
                                navigator?.addFragmentWithBackStack(VerifyFragment(), bundle)
                                DialogUtils.showSuccess(activity, response.message)
                            }
                            else {
                                // Pops the top back stack entry first, then adds the terminal
                                // service screen.
                                fragment.popBackStack()
                                fragment.addFragmentSimple(InsideTerminalServiceFragment())
                                DialogUtils.showSuccess(activity, activity.getString(StringIds.insuranceRequestPending))
                            }

                        }
                    }

                    override fun onStart() {
                        DialogUtils.showLoading(activity)
                    }

                    override fun onError(e: Throwable?) {
                        DialogUtils.showError(activity, e?.message)
                    }

                })
                .addRequest(ApiRequests.updateInsuranceStatus(vehicalesInsurance.VehicaleID))
                .executeWithOriginalResponse()
    }

    /**
     * Used for status 1. It only displays a title and the pending text.
     */
    fun showPendingDialog()
    {
        BottomSheetAlertDialog.Builder(activity)
                .setSubtitle(activity.getString(StringIds.insuranceRequestPending))
                .setTitle(activity.getString(StringIds.insuranceDialogTitle))
                .build().show()
    }

    /**
     * Used for status 3. It uses the same title as showPendingDialog, with the rejection text.
     */
    fun showRejectedDialog()
    {
        BottomSheetAlertDialog.Builder(activity)
                .setSubtitle(activity.getString(StringIds.insuranceRequestRejected))
                .setTitle(activity.getString(StringIds.insuranceDialogTitle))
                .build().show()
    }

    /**
     * The navigator and executor are set before the first fetch, and submitInsuranceRequest needs
     * the navigator. The refresh listener reuses the same executor.
     */
    override fun attachView(binding: FeedbackListBindingBase?) {
        this.binding = binding
        this.navigator = fragment
        binding?.user = this
        executor = RequestExecutor(activity, fragment.lifecycleScope)
        fetchInsurances(executor!!)
        binding?.refreshLayout?.setOnRefreshListener {
            fetchInsurances(executor!!)
        }
        // The adapter itself is attached only later, in onSuccess.
        binding?.feedbackList?.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
    }
}
