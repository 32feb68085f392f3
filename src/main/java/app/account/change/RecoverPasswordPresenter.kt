/*
 * Drives a password-recovery form in which the user enters a national code and a licence code.
 * onBind stores the binding, sets up the fields and registers this presenter with the request
 * executor, so it must run before onSubmitClick, which reads the lateinit binding. On submit, both
 * fields must hold exactly ten characters. The stored codes then go to RecoverPasswordSender,
 * whose callback opens VerifyFragment with the codes in a bundle. The request callbacks report
 * loading, results and errors through dialogs.
 */
package app.account.change

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.auth.AuthType
import app.base.BaseActivity
import app.binding2.AbstractPersonInfoBinding
import app.callback.BindingCallback
import app.helper.RequestHelper
import app.keys.BundleKeys
import app.recovery.RecoverPasswordSender
import app.request.RequestCallback
import app.res.StringIds
import app.ui.BaseDataBindingFragment
import app.util.KeyboardUtils
import app.verify.VerifyFragment
import ir.valvilix.data.remote.api.model.response.BaseResponse
import ir.valvilix.data.remote.api.model.response.RequestExecutor
import ir.valvilix.resources.view.util.DialogUtils
import ir.valvilix.user.model.RecoverPasswordResult

class RecoverPasswordPresenter(
    private val fragmentActivity: FragmentActivity,
    private val fragment: BaseDataBindingFragment<*, *>
) :
    BaseActivity(fragmentActivity), BindingCallback<AbstractPersonInfoBinding>,
    RequestCallback<BaseResponse<RecoverPasswordResult>> {
    /**
     * Both codes start empty and change only through their setters. onSubmitClick sends these
     * stored values, not the current text of the edit fields.
     */
    private var nationalCode = ""
    private var licenceCode = ""
    private lateinit var binding: AbstractPersonInfoBinding

    /**
     * Built at construction with the fragment's lifecycleScope. onBind later adds this presenter
     * as its listener.
     */
    private val requestExecutor =
        RequestExecutor<BaseResponse<RecoverPasswordResult>>(getActivity(), fragment.lifecycleScope)
    private val requestHelper = RequestHelper()

    fun setBinding(binding: AbstractPersonInfoBinding) {
        this.binding = binding
    }

    fun setLicenceCode(licenceCode: String) {
        this.licenceCode = licenceCode
    }

    fun setNationalCode(nationalCode: String) {
        this.nationalCode = nationalCode
    }

    fun getBinding(): AbstractPersonInfoBinding {
        return binding
    }

    fun getLicenceCode(): String {
        return licenceCode
    }

    fun getNationalCode(): String {
        return nationalCode
    }


    override fun onResult(result: BaseResponse<RecoverPasswordResult>) {
        DialogUtils.showMessage(getActivity(), result.message)
    }


    override fun onBind(binding: AbstractPersonInfoBinding) {
        setBinding(binding)
        binding.licenceCodeCappEditText.setLongClickable(false);
        binding.nationalCodeCappEditText.setLongClickable(false);

        binding.licenceCodeCappEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Hides the keyboard only when the licence field reaches exactly ten characters, the
            // length isValidate requires. A longer or shorter value leaves the keyboard open.
            override fun afterTextChanged(editable: Editable?) {
                if (editable.toString().length == 10) KeyboardUtils.hideKeyboard(getActivity().currentFocus)
            }
        })
        requestExecutor.addListener(this)
    }

    /**
     * Checks run in order, and the first failure returns false with its message. True with an
     * empty message means both fields passed. Emptiness is tested on trimmed text, but lengths
     * count untrimmed characters. So "   " gives national_code_empty, "12345 " (six characters)
     * gives national_code_too_short, and an eleven-character value gives national_code_too_long. A
     * licence code that is too short or too long gives the same licence_code_invalid message.
     */
    private fun isValidate(): Pair<Boolean, String> {
        if (TextUtils.isEmpty(
                getBinding().nationalCodeCappEditText.text.toString().trim()
            )
        ) {
            return Pair(false, getString2(StringIds.national_code_empty))
        } else if (getBinding().nationalCodeCappEditText.text.toString().length < 10) {
            return Pair(false, getString2(StringIds.national_code_too_short))
        } else if (getBinding().nationalCodeCappEditText.text.toString().length > 10) {
            return Pair(false, getString2(StringIds.national_code_too_long))
        } else if (TextUtils.isEmpty(
                getBinding().licenceCodeCappEditText.text.toString().trim()
            )
        ) {
            return Pair(false, getString2(StringIds.licence_code_empty))
        } else if (getBinding().licenceCodeCappEditText.text.toString().length < 10) {
            return Pair(false, getString2(StringIds.licence_code_invalid))
        } else if (getBinding().licenceCodeCappEditText.text.toString().length > 10) {
            return Pair(false, getString2(StringIds.licence_code_invalid))
        }
        return Pair(true, "")
    }

    fun onSubmitClick(v: View) {
        if (isValidate().first) {
            KeyboardUtils.hideKeyboard(v)

            val recoverPasswordSender: RecoverPasswordSender = RecoverPasswordSender()
            // The Boolean passed to the callback is force-unwrapped, so a null result throws
            // instead of navigating.
            recoverPasswordSender.verifyDrivingLicence(
                getActivity(),
                getNationalCode(),
                getLicenceCode(),
                fragment.lifecycleScope,
                { result: Boolean? -> navigateToRecover(this, result!!) }
            )
        } else {
            // Validation runs a second time here only to get the message. With unchanged fields it
            // returns the same first failure.
            DialogUtils.showMessage(getActivity(), isValidate().second)
        }
    }

    override fun onCancel() {
    }

    override fun onLoading() {
        DialogUtils.showLoading(getActivity())
    }

    override fun onError(t: Throwable) {
        DialogUtils.showMessage(getActivity(), t.message)
    }

    override fun onSuccess(t: BaseResponse<RecoverPasswordResult>) {
    }

    companion object {
        /**
         * Reads the presenter's private fields through the instance passed in. Each bundle key is
         * resolved from a string resource, and the auth type is stored as the int from
         * AuthType.RecoverPassWord. The bundle then goes to addFragmentWithBackStack together with
         * a new VerifyFragment.
         */
        private fun navigateToRecover(recoverPasswordPresenter: RecoverPasswordPresenter, result: Boolean) {
            val bundle = Bundle()
            bundle.putInt(
                recoverPasswordPresenter.fragmentActivity.getString( StringIds.auth_type_key),
                AuthType.RecoverPassWord.getValue()
            )
            bundle.putString(
                recoverPasswordPresenter.fragmentActivity.getString(BundleKeys.national_code_key),
                recoverPasswordPresenter.nationalCode
            )
            bundle.putString(
                recoverPasswordPresenter.fragmentActivity.getString(BundleKeys.licence_code_key),
                recoverPasswordPresenter.licenceCode
            )
            recoverPasswordPresenter.fragment.addFragmentWithBackStack(VerifyFragment(), bundle)
        }
    }
}
