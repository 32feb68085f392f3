/*
 * Drives the detail screen for one of the user's own ads, which is bound to OwnAdvBinding. bind
 * reads the ad from the fragment arguments, starts the detail request and then builds the delete
 * dialog. The fetched OwnAdvDetail goes both to the binding and to detailLiveData, and onMapReady
 * observes detailLiveData to place a marker. The delete dialog gathers a reason and optional text
 * into deleteRequest, validateInput gates the send, and DeleteCallback reports the result, leaves
 * the screen and raises a refresh event. The image, edit and share handlers reuse ownAdv to open
 * other screens.
 */
package adv.ui

import adv.AdvApiProvider
import adv.IdRes
import adv.StringRes
import android.app.Activity
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.base.BaseActivity
import callback.BindingCallback
import com.google.android.gms.maps.model.LatLng
import app.state.AdvEventBus
import common.ErrorStringRes
import app.state.FragmentHost
import app.ui.BaseDataBindingFragment
import app.adv.binding.BtmDeleteAdvBinding as DeleteDialogBinding
import app.adv.binding.OwnAdvBinding
import fragment.AdvCreateFragment
import fragment.AdvImageFragment
import ir.valvilix.adv.model.DeleteOwnAdv
import ir.valvilix.adv.model.OwnAdvDetail
import ir.valvilix.adv.model.OwnAdvModel
import ir.valvilix.data.remote.api.model.response.BaseResponse
import ir.valvilix.data.remote.api.model.response.RequestExecutor
import ir.valvilix.resources.view.util.BottomSheetAlertDialog
import ir.valvilix.resources.view.util.DialogUtils
import ir.valvilix.resources.view.util.FragmentName
import parcel.ParcelUtils
import request.RequestCallback
import res.ColorRes
import res.DrawableIds
import app.util.KeyboardUtils

/**
 * Serves as both the layout's binding callback and the map callback, so onMapReady can come before
 * or after the detail response; detailLiveData connects the two in either order.
 */
class OwnAdvDetailPresenter(activity: Activity, val mBaseFragment: BaseDataBindingFragment<*, *>) :
    BaseActivity(activity),
    BindingCallback<OwnAdvBinding>,
    com.google.android.gms.maps.OnMapReadyCallback {
    /**
     * Starts as an empty OwnAdvModel in bind and is replaced by the parceled argument when one is
     * present; the delete, image and share handlers read its masterId, Title and IMG_Link.
     */
    var ownAdv: OwnAdvModel? = null
        private set

    var dialog: BottomSheetAlertDialog? = null
        private set
    private var dialogBinding: DeleteDialogBinding? = null
    /**
     * Request body for the delete call; masterId is filled at send time, and desc comes from the
     * radio choice or from the typed description.
     */
    private var deleteRequest: DeleteOwnAdv? = null
    var detailBinding: OwnAdvBinding? = null
        private set

    /**
     * Holds the executor created in bind; loadDetail attaches the detail request and its listener
     * to it.
     */
    private var executor: RequestExecutor<BaseResponse<OwnAdvDetail>>? = null
    var detailLiveData: MutableLiveData<OwnAdvDetail>? = null
        private set

    /**
     * Must run after bind has set detailBinding and ownAdv, because the status icon below reads
     * both. It also creates detailLiveData and deleteRequest, which onMapReady, onRadioChanged and
     * the detail success callback dereference with !!.
     */
    private fun setupDialog() {
        detailLiveData = MutableLiveData()
        deleteRequest = DeleteOwnAdv()

        // Inflated with no parent and handed to the builder as the custom view, so the listeners
        // below act on the views shown in the sheet.
        dialogBinding = DeleteDialogBinding.inflate(LayoutInflater.from(activity), null, false)
        dialog = BottomSheetAlertDialog.Builder(activity)
            .setTitle(getString(StringRes.deleteDialogTitle))
            .setCustomView(dialogBinding!!.root)
            .build()

        dialogBinding?.deleteButton?.setOnClickListener { onDeleteClick(it) }
        dialogBinding?.reasonGroup?.setOnCheckedChangeListener { group, checkedId ->
            onRadioChanged(
                group,
                checkedId
            )
        }
        dialogBinding?.cancelButton?.setOnClickListener { onCancelClick(it) }
        // Every dismissal, including those from validateInput and DeleteCallback, hides the
        // keyboard and clears focus from the description field.
        dialog?.setOnDismissListener { di -> onDialogDismiss(di) }

        // Status icon (and tint) of the advertisement
        if (ownAdv?.Status == 0) {
            detailBinding?.imageView?.setImageDrawable(
                AppCompatResources.getDrawable(
                    activity,
                    DrawableIds.iconPending
                )
            )
            detailBinding?.imageView!!.imageTintList =
                ColorStateList.valueOf(ContextCompat.getColor(activity, ColorRes.colorPending))
        } else if (ownAdv?.Status == 1) {
            detailBinding?.imageView?.setImageDrawable(
                AppCompatResources.getDrawable(
                    activity,
                    DrawableIds.iconApproved
                )
            )
            detailBinding?.imageView!!.imageTintList =
                ColorStateList.valueOf(ContextCompat.getColor(activity, ColorRes.colorApproved))
        } else if (ownAdv?.Status == 3)  {
            detailBinding?.imageView?.setImageDrawable(AppCompatResources.getDrawable(activity, DrawableIds.iconRejected))
            detailBinding?.imageView!!.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(activity, ColorRes.colorRejected))
            } else if (ownAdv?.Status == 4) {
            // Status 4 changes only the icon and keeps the tint the view already has; statuses not
            // listed here, such as 2, leave the image as it was.
            detailBinding?.imageView?.setImageDrawable(AppCompatResources.getDrawable(activity, DrawableIds.iconExpired))
        }else if (ownAdv?.Status == 5) {
            detailBinding?.imageView?.setImageDrawable(AppCompatResources.getDrawable(activity, DrawableIds.iconClosed))
            detailBinding?.imageView!!.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(activity, ColorRes.colorPending))
        }
    }

    /**
     * Sends nothing unless validateInput passes; DeleteCallback.onFinish hides the loading
     * indicator and dismisses the dialog for every outcome.
     */
    private fun onDeleteClick(view: View) {
        if (validateInput()) {
            deleteRequest?.masterId = ownAdv?.masterId!!
            // When the description box is checked, the typed text overrides the reason string that
            // onRadioChanged set.
            if (dialogBinding?.descriptionCheckBox?.isChecked!!) {
                deleteRequest?.desc = dialogBinding?.descriptionEdit?.text.toString()
            }
            RequestExecutor<BaseResponse<Any>>(activity, mBaseFragment.lifecycleScope)
                .addListener(DeleteCallback(this))
                .addRequest(AdvApiProvider.deleteOwnAdv(deleteRequest!!))
                .executeWithOriginalResponse()
        }
    }

    /**
     * Choosing the other-reason radio only reveals the text field. Every other choice clears and
     * hides the field, and the three known ids fill desc with a fixed reason string; radioDefault
     * and radioOption both map to deleteReasonDefaultDesc.
     */
    private fun onRadioChanged(group: RadioGroup, checkedId: Int) {
        if (checkedId == IdRes.radioOther) {
            dialogBinding?.descriptionLayout?.visibility = View.VISIBLE
        } else {
            dialogBinding?.descriptionEdit?.text?.clear()
            dialogBinding?.descriptionLayout?.visibility = View.GONE
            KeyboardUtils.hideKeyboard(group.rootView)

            if (checkedId == IdRes.radioDefault)
                deleteRequest!!.desc = getString(StringRes.deleteReasonDefaultDesc)

            if (checkedId == IdRes.radioOption) {
                deleteRequest!!.desc = getString(StringRes.deleteReasonDefaultDesc)
            }

            if (checkedId == IdRes.radioDuplicate) {
                deleteRequest!!.desc = getString(StringRes.deleteReasonOtherDesc)
            }
        }
    }

    private fun onCancelClick(view: View) {
        if (dialog!!.isShowing) dialog!!.dismiss()
    }

    private fun onDialogDismiss(di: DialogInterface) {
        KeyboardUtils.hideKeyboard(dialogBinding?.root!!)
        dialogBinding?.descriptionEdit!!.clearFocus()
    }

    private fun showLocationOnMap(mapController: com.google.android.gms.maps.GoogleMap, detail: OwnAdvDetail) {
        // A latitude of exactly 0.0 is treated as no location, so no marker is drawn and the
        // camera does not move.
        if (detail.Lat != 0.0) {
            val latLng = LatLng(detail.Lat, detail.Long)
            // Hue 120 is BitmapDescriptorFactory's green; the camera then centres on the point at
            // zoom 12.
            mapController.addMarker(
                com.google.android.gms.maps.model.MarkerOptions()
                    .icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.defaultMarker(120f))
                    .position(latLng)
            )

            mapController.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(latLng, 12f))
        }
    }

    /**
     * Does nothing when ownAdv is null; otherwise it requests the detail by masterId and sends the
     * result to the binding and detailLiveData.
     */
    private fun loadDetail(executor: RequestExecutor<BaseResponse<OwnAdvDetail>>) {

        ownAdv?.also {
            executor
                .addRequest(AdvApiProvider.getOwnAdvDetail(it.masterId))
                .addListener(object : RequestCallback<BaseResponse<OwnAdvDetail>> {
                    override fun onSuccess(response: BaseResponse<OwnAdvDetail>?) {
                        detailBinding!!.ownAdvDetail = response!!.result
                        // Setting the value triggers the observer registered in onMapReady, which
                        // draws the location marker.
                        detailLiveData!!.value = response.result
                    }

                    // Failures and errors show the server or exception message only when that
                    // message is non-null; onFinish hides the loading indicator in every case.
                    override fun onFailure(response: BaseResponse<OwnAdvDetail>?) {
                        if (response?.message != null)
                            DialogUtils.showMessage(activity, response.message)
                    }

                    override fun onError(e: Throwable?) {
                        if (e?.message != null)
                            DialogUtils.showMessage(activity, e.message)
                    }

                    override fun onFinish() = DialogUtils.hideLoading(activity)
                })
                .executeWithOriginalResponse()
        }
    }

    /**
     * A nested class, not an inner one, so it reaches activity, ownAdv, mBaseFragment and dialog
     * through the presenter reference it is given.
     */
    class DeleteCallback(private val presenter: OwnAdvDetailPresenter) : RequestCallback<BaseResponse<Any>> {
        override fun onSuccess(response: BaseResponse<Any>?) {
            DialogUtils.showSuccess(
                presenter.activity,
                presenter.activity.getString(StringRes.ownAdvDeletedMessage, presenter.ownAdv!!.Title)
            )
            // After a successful delete, the screen is popped and the shared refresh event is set
            // to true so its observers are notified.
            presenter.mBaseFragment.popBackStack()
            AdvEventBus.getRefreshEvent().value = true
        }

        override fun onFailure(response: BaseResponse<Any>?) {
            DialogUtils.showMessage(presenter.activity, response!!.message.toString())
        }

        override fun onError(e: Throwable?) {
            DialogUtils.showMessage(presenter.activity, "${e!!.message}")
        }

        /**
         * Runs after success, failure or error, so the dialog closes whatever the outcome.
         */
        override fun onFinish() {
            DialogUtils.hideLoading(presenter.activity)
            presenter.dialog!!.dismiss()
        }
    }


    /**
     * Expects a non-null binding. The argument under ownAdvArgKey is optional; without it ownAdv
     * stays an empty model, and the detail request still goes out with that model's masterId.
     */
    override fun bind(binding: OwnAdvBinding?) {
        binding!!.presenter = this
        detailBinding = binding

        ownAdv = OwnAdvModel()
        if (mBaseFragment.arguments != null && mBaseFragment.arguments!!.containsKey(getString(StringRes.ownAdvArgKey))) {
            ownAdv = ParcelUtils.unwrap(mBaseFragment.requireArguments().getParcelable(getString(StringRes.ownAdvArgKey)))
            binding.ownAdv = ownAdv
        }

        executor = RequestExecutor(activity, mBaseFragment.lifecycleScope)
        loadDetail(executor!!)
        // Runs last, after ownAdv and detailBinding are set, because setupDialog reads both for
        // the status icon.
        setupDialog()
    }

    fun onImageClick(view: View) {
        // The image screen opens only when IMG_Link is longer than five characters; null or
        // shorter links are ignored. The fragment gets the ad under the same ownAdvArgKey that
        // bind reads.
        if (ownAdv!!.IMG_Link != null && ownAdv!!.IMG_Link!!.length > 5) {
            val fragment = AdvImageFragment()
            val bundle = Bundle()
            bundle.putParcelable(getString(StringRes.ownAdvArgKey), ParcelUtils.wrap(ownAdv))
            mBaseFragment.addFragmentWithBackStack(fragment, bundle)
        }
    }

    /**
     * Checks that a reason is selected (RadioGroup reports -1 when none is) and that a checked
     * description box has text. On either failure it shows a message and closes the dialog.
     */
    fun validateInput(): Boolean {
        if (dialogBinding!!.reasonGroup.checkedRadioButtonId == -1) {
            DialogUtils.showMessage(activity, getString(StringRes.selectReasonError))
            dialog!!.dismiss()
            return false
        }

        if (dialogBinding?.descriptionCheckBox?.isChecked!! &&
            (dialogBinding?.descriptionEdit?.text == null || dialogBinding?.descriptionEdit?.length() == 0)
        ) {
            DialogUtils.showMessage(activity, getString(StringRes.enterDescriptionError))
            dialog!!.dismiss()
            return false
        }

        return true
    }

    override fun onDestroy() {
    }

    override fun onMapReady(mapController: com.google.android.gms.maps.GoogleMap) {
        // With the fragment as owner, the observer receives the current detail if it is already
        // loaded, and later values while the fragment is active.
        detailLiveData!!.observe(mBaseFragment) { detail -> showLocationOnMap(mapController, detail) }
    }

    /**
     * Toggles the delete dialog, which setupDialog must already have created.
     */
    fun onToggleDialog(view: View) {
        if (dialog?.isShowing!!) dialog?.dismiss() else dialog?.show()
    }

    fun onShowAdvClick(view: View) {
        // Editing needs both the ad and its loaded detail; until the detail arrives the user sees
        // missingDetailError instead. Both are wrapped and passed to AdvCreateFragment.
        if (ownAdv != null && detailLiveData!!.value != null) {
            val bundle = Bundle()
            bundle.putParcelable(getString(StringRes.ownAdvBundleKey), ParcelUtils.wrap(ownAdv!!))
            bundle.putParcelable(getString(StringRes.ownAdvDetailBundleKey), ParcelUtils.wrap(detailLiveData!!.value))
            mBaseFragment.addFragmentWithArgs(AdvCreateFragment(), bundle, false)
        } else {
            DialogUtils.showMessage(activity, getString(ErrorStringRes.missingDetailError))
        }
    }

    /**
     * Passes the ad's masterId as a string, with the other arguments fixed, to the hosting
     * activity; the activity must implement FragmentHost or the cast throws ClassCastException.
     */
    fun onShareClick(view: View) {
        (activity as FragmentHost).updateInvoiceDetail(
            0,
            135L,
            ownAdv!!.masterId.toString(),
            true,
            FragmentName.defualt.value
        )
    }
}
