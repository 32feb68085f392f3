/*
 * Drives a vehicle-inquiry bottom sheet. The host calls bindBinding with the inflated binding, and
 * onSubmitClick validates the code and plate fields, packs the plate into the ObbeLia model and
 * queues a request on requestExecutor. The dialog is registered as that executor's listener and
 * implements onSuccess, onFailure and onError. On success it hides the sheet and opens
 * ObbeLiaResultFragment with the result in the fragment's arguments. The submit button is disabled
 * when validation passes and re-enabled in each of those three callbacks.
 */
package app.obbelia

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import sc.TransitionAnimations
import app.base.BaseFragmentActivity
import binding.BindingCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.databinding.ObbeLiaBinding2 as VehicleInquiryBinding
import ir.valvilix.data.remote.api.model.response.BaseResponse
import ir.valvilix.data.remote.api.model.response.RequestExecutor
import ir.valvilix.icapp.model.VehicleInfo
import ir.valvilix.icapp.model.ObbeLia
import ir.valvilix.resources.view.util.DialogUtils
import network.api.ApiRepository
import parcel.ParcelUtils
import request.RequestCallback
import res.Strings
import app.ui.BaseDataBindingBottomSheetDialog
import app.ui.FragmentNavigator
import app.util.KeyboardUtils
import app.vehicle.ui.ObbeLiaResultFragment

class ObbeLiaDialog(
  fragmentActivity: FragmentActivity,
  private val fragment: BaseDataBindingBottomSheetDialog<*, *>
) : BaseFragmentActivity(fragmentActivity), BindingCallback<VehicleInquiryBinding>, RequestCallback<BaseResponse<VehicleInfo>> {
  /**
   * Set only in bindBinding, so that call must come before any click or callback; reading this
   * lateinit earlier throws.
   */
  private lateinit var binding: VehicleInquiryBinding
  private val navigator: FragmentNavigator = fragment
  /**
   * Taken from the fragment once, at construction. onSuccess creates a Bundle if this is null and
   * reuses it, so a later result overwrites the same key.
   */
  private var arguments: Bundle? = fragment.arguments
  private val obbeLia = ObbeLia()
  private var bottomSheet: BottomSheetBehavior<*>? = null

  private val requestExecutor = RequestExecutor<BaseResponse<VehicleInfo>>(getActivity(), fragment.lifecycleScope)

  /**
   * Runs only after validateInput passes, so the plate parts are 2 and 3 characters long. For
   * example, "12" and "345" give the text "1211345" and the Int 1211345.
   */
  private fun submitRequest() {
    // plate number: first part, a fixed 11, then the second part
    obbeLia.setPlateNo(
      String.format(
        "%s%s%s",
        binding.plateFirstPart.getText(),
        11,
        binding.plateSecondPart.getText()
      ).toInt()
    )
    obbeLia.setPlateSerialNo(binding.plateSerial.getText().toString().toInt())
    // This dialog was added as the executor's listener in bindBinding, and that is the link to the
    // callbacks below.
    requestExecutor.addRequest(ApiRepository.inquireVehicle(obbeLia))
      .executeWithOriginalResponse()
  }

  /**
   * Checks run in order: code present, code at least 7 characters, all three plate parts present,
   * then exact lengths 2, 3 and 2. The first check that fails shows its message and returns false.
   */
  private fun validateInput(): Boolean {
    if (binding.codeInput.getText() == null || binding.codeInput.getText()!!.length == 0) {
      DialogUtils.showMessage(fragment.getActivity(), binding.root, getActivity().getString(Strings.codeRequired))
      return false
    }
    if (binding.codeInput.getText()!!.length < 7) {
      DialogUtils.showMessage(fragment.getActivity(), binding.root, getActivity().getString(Strings.codeTooShort))
      return false
    }
    if (binding.plateFirstPart.getText() == null || binding.plateSecondPart.getText() == null || binding.plateSerial.getText() == null) {
      DialogUtils.showMessage(fragment.getActivity(), binding.root, getActivity().getString(Strings.plateRequired))
      return false
    }
    if (binding.plateFirstPart.getText()!!.length != 2 || binding.plateSecondPart.getText()!!.length != 3 || binding.plateSerial.getText()!!.length != 2) {
      DialogUtils.showMessage(fragment.getActivity(), binding.root, getActivity().getString(Strings.plateInvalid))
      return false
    }
    // Disabling here stops a second tap from sending another request. onSuccess, onFailure and
    // onError turn the button back on.
    binding.submitButton.isEnabled = false
    return true
  }

  override fun onClose() {
  }

  override fun showLoading() {
    DialogUtils.showLoading(binding.root as ViewGroup)
  }

  override fun onError(throwable: Throwable) {
    DialogUtils.hideLoading(binding.root as ViewGroup)
    binding.submitButton.isEnabled = true
    DialogUtils.showMessage(getActivity(), binding.root, throwable.message)
  }

  /**
   * Besides setting the binding, this gives obbeLia to the layout and registers this dialog on
   * requestExecutor.
   */
  override fun bindBinding(fragmentObbeLiaBinding: VehicleInquiryBinding) {
    binding = fragmentObbeLiaBinding
    fragmentObbeLiaBinding.setInquiry(obbeLia)
    requestExecutor.addListener(this)
  }

  fun hideBottomSheet() {
    if (bottomSheet != null) {
      bottomSheet!!.setState(BottomSheetBehavior.STATE_HIDDEN)
    }
  }

  override fun onFailure(vehicleInfoBaseResponse: BaseResponse<VehicleInfo>) {
    DialogUtils.hideLoading(binding.root as ViewGroup)
    binding.submitButton.isEnabled = true
    DialogUtils.showMessage(getActivity(), binding.root, vehicleInfoBaseResponse.message)
  }

  override fun onSuccess(vehicleInfoBaseResponse: BaseResponse<VehicleInfo>) {
    DialogUtils.hideLoading(binding.root as ViewGroup)
    // The sheet is hidden only if setBottomSheet was given a non-null behavior.
    if (bottomSheet != null) {
      bottomSheet!!.setState(BottomSheetBehavior.STATE_HIDDEN)
    }
    if (arguments == null) {
      arguments = Bundle()
    }
    // The result is stored under the vehicleInfoKey string, in the same bundle that is passed to
    // ObbeLiaResultFragment.
    arguments!!.putParcelable(
      getString(Strings.vehicleInfoKey),
      ParcelUtils.toParcelable(vehicleInfoBaseResponse.getResult())
    )
    navigator.addFragmentAnimated(ObbeLiaResultFragment(), arguments, TransitionAnimations.enter, TransitionAnimations.exit)
    binding.submitButton.isEnabled = true
  }

  fun onSubmitClick(view: View) {
    if (validateInput()) {
      KeyboardUtils.hideKeyboard(view)
      binding.inputLayout.error = null
      submitRequest()
    }
  }

  fun setBottomSheet(bottomSheet: BottomSheetBehavior<*>?) {
    this.bottomSheet = bottomSheet
  }
}
