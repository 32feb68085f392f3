/*
 * Drives a bottom sheet that shows one cargo and, after the user confirms, sends a virtual permit
 * request for it. The constructor takes the cargo from the sheet's arguments and reads the user
 * id. bind stores the generated binding and hands it the cargo. showDeleteConfirmation opens a
 * timed alert whose positive button queues the request on a RequestExecutor. Responses come back
 * through the RequestCallback methods, which toggle the progress overlay on the binding's root
 * frame, so bind has to run before any response arrives. On success the sheet pops itself, opens
 * the success fragment with the returned permit and hides the bottom sheet.
 */
package zb

import app.databinding.VirtualPermitCargoBinding
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.support.PreferencesProvider
import network.api.ApiRepository
import ir.valvilix.data.remote.api.model.response.BaseResponse
import ir.valvilix.data.remote.api.model.response.RequestExecutor
import ir.valvilix.icapp.model.VirtualPermit
import ir.valvilix.icapp.model.VirtualPermitCargo
import ir.valvilix.icapp.web.api.model.request.VirtualPermitService
import ir.valvilix.resources.view.util.DialogUtils
import ir.valvilix.resources.view.util.VtapAlertDialog
import lb.VirtualPermitSuccessFragment
import app.base.BaseActivity
import rd.RequestCallback
import sc.StringIds
import sc.TransitionAnimations
import app.ui.BaseDataBindingBottomSheetDialog
import parcel.ParcelUtils
import ya.StringRes2
import yd.BindingCallback

class VirtualPermitCargoDeletePresenter(
    activity: FragmentActivity,
    mBottomSheetDialogFragment: BaseDataBindingBottomSheetDialog<*, *>
) : BaseActivity(activity), BindingCallback<VirtualPermitCargoBinding>,
    RequestCallback<BaseResponse<VirtualPermit>> {
    private val activity: FragmentActivity
    private val fragment: BaseDataBindingBottomSheetDialog<*, *>
    private var binding: VirtualPermitCargoBinding? = null
    /**
     * Runs requests in the sheet's lifecycleScope and reports results back to this presenter once
     * onDeleteConfirmed registers it as a listener.
     */
    private val requestExecutor: RequestExecutor<BaseResponse<VirtualPermit>>
    private val userId: Long
    private var cargo: VirtualPermitCargo? = null
    /**
     * Anchor view for error snackbars; nothing in this class assigns it, so it stays null unless
     * set from outside.
     */
    var view: View? = null
    /**
     * Set by the host; while it is null, both collapseSheet and a successful response leave the
     * sheet as it is.
     */
    var mBottomSheetBehavior: BottomSheetBehavior<*>? = null

    init {
        this.activity = activity
        fragment = mBottomSheetDialogFragment
        requestExecutor =
            RequestExecutor(activity, mBottomSheetDialogFragment.lifecycleScope)
        // Read once here, so every request from this presenter uses the user id stored at
        // construction time.
        userId = PreferencesProvider.getUserId(this.activity)
        val mExtras = fragment.getArguments()
        // When the arguments or the cargo key are missing, cargo stays null, bind passes null to
        // the layout and a confirmation sends nothing.
        if (mExtras != null && mExtras.containsKey(activity.getString(app.res.StringRes2.arg_cargo))) {
            cargo = ParcelUtils.unwrap(mExtras.getParcelable(activity.getString(app.res.StringRes2.arg_cargo)))
        }
    }

    fun showDeleteConfirmation() {
        val alert = VtapAlertDialog.Builder(activity)
            .setTitle(activity.getString(StringRes2.cargo_delete_title))
            .setTimeout(6000L)
            .setMessage(activity.getString(StringRes2.cargo_delete_description))
            .setNegativeButton(
                activity.getString(StringIds.cancel)
            ) { dialog: DialogInterface, which: Int -> this.dismissDialog(dialog, which) }
            .setPositiveButton(
                activity.getString(StringIds.confirm)
            ) { dialog: DialogInterface, which: Int ->
                this.onDeleteConfirmed(
                    dialog,
                    which
                )
            }
            .create()
        if (!alert.isShowing()) {
            alert.show()
        }
    }

    private fun dismissDialog(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    private fun onDeleteConfirmed(dialog: DialogInterface, which: Int) {
        // Without a cargo there is no master id to send, so the request is skipped; the dialog
        // below is dismissed either way.
        if (cargo != null) {
            requestExecutor.addListener(this)
                .addRequest(ApiRepository.requestVirtualPermit(VirtualPermitService(cargo!!.getMasterId(), userId)))
                .executeWithOriginalResponse()
        }
        dialog.dismiss()
    }

    override fun onSuccess(virtualPermitBaseResponse: BaseResponse<VirtualPermit>) {
        DialogUtils.showToast(activity, activity.getString(StringRes2.permit_request_success_message), false)
        DialogUtils.hideProgress(binding!!.rootFrame)
        val bundle = Bundle()
        bundle.putParcelable(
            activity.getString(StringRes2.permit),
            ParcelUtils.wrap(virtualPermitBaseResponse.result)
        )
        // The current entry is popped before the success fragment is added, and the bundle carries
        // the response's permit under the permit string key.
        fragment.popBackStack()
        fragment.addFragmentAnimated(
            VirtualPermitSuccessFragment(),
            bundle,
            TransitionAnimations.enter,
            TransitionAnimations.exit
        )
        mBottomSheetBehavior?.setState(BottomSheetBehavior.STATE_HIDDEN)
    }

    override fun onCancel() {}
    override fun onFailure(virtualPermitBaseResponse: BaseResponse<VirtualPermit>) {
        // Hides the overlay that showLoading put on the root frame and shows the server's message
        // in a snackbar on view.
        DialogUtils.hideProgress(binding!!.rootFrame)
        DialogUtils.showSnackbar(getActivity(), view, virtualPermitBaseResponse.message)
    }

    override fun showLoading() {
        DialogUtils.showProgress(binding!!.rootFrame)
    }

    /**
     * Called when the view and the necessary child binders, if any, should be bound to the object.
     *
     * @param binding The binding object (eg: ActivityMainBinding, FragmentMainBinding, etc. which
     * is auto generated based on the xml file name)
     */
    override fun bind(binding: VirtualPermitCargoBinding) {
        this.binding = binding
        binding.setVirtualPermitCargo(cargo)
    }

    fun collapseSheet() {
        mBottomSheetBehavior?.setState(BottomSheetBehavior.STATE_HIDDEN)
    }

    override fun onError(throwable: Throwable) {
        DialogUtils.hideProgress(binding!!.rootFrame)
        DialogUtils.showSnackbar(getActivity(), view, throwable.message)
    }
}
