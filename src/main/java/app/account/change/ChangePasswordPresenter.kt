/*
 * Drives the change-password screen: the constructor fills a ChangePassword model with the
 * national code and licence code taken from the fragment's arguments. bind() keeps the two
 * password inputs, binds the model and registers this presenter with the executor. onSubmit
 * validates the two fields before sending RequestFactory.changePassword. A successful reply clears
 * the whole back stack and opens LoginFragment. bind() has to come first, because validation reads
 * the stored fields and results reach this presenter only after the listener is added.
 */
package app.account.change

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.base.BaseActivity
import binder.BindingCallback
import callback.RequestCallback
import app.binding2.ChangePasswordBinding
import format.NumberUtils
import fragment.LoginFragment
import ir.valvilix.data.remote.api.model.response.BaseResponse
import ir.valvilix.data.remote.api.model.response.RequestExecutor
import ir.valvilix.resources.view.util.DialogUtils
import ir.valvilix.user.model.ChangePassword
import keys.ArgumentKeys
import requests.RequestFactory
import res.StringIds
import app.ui.BaseDataBindingFragment
import app.util.KeyboardUtils

class ChangePasswordPresenter(activity: FragmentActivity, private val bindingFragment: BaseDataBindingFragment<*, *>) :
    BaseActivity(activity), BindingCallback<ChangePasswordBinding>, RequestCallback<BaseResponse<Any>> {
    private val activity = activity
    private val model = ChangePassword()
    /**
     * These stay null until bind() runs.
     */
    private var newPasswordField: EditText? = null
    private var repeatPasswordField: EditText? = null
    private val executor = RequestExecutor<BaseResponse<Any>>(activity2, bindingFragment.lifecycleScope)

    init {
        val arguments = bindingFragment.arguments
        if (arguments != null) {
            // The national code is set only when its key exists.
            if (arguments.containsKey(activity.getString(ArgumentKeys.NATIONAL_CODE))) {
                model.setNationalCode(arguments.getString(activity.getString(ArgumentKeys.NATIONAL_CODE)))
            }
            // The licence code is read without a key check, so a missing key passes null to the
            // model.
            model.setLicenceCode(arguments.getString(activity.getString(ArgumentKeys.LICENCE_CODE)))
        }
    }

    override fun onInit() {

    }

    override fun onHide() {
        DialogUtils.hideLoading(activity2)
    }

    override fun onError(throwable: Throwable) {
        DialogUtils.showError(activity2, throwable.message)
    }

    override fun bind(binding: ChangePasswordBinding) {
        this.newPasswordField = binding.newPasswordInput
        this.repeatPasswordField = binding.repeatPasswordInput
        binding.changePassword = model
        executor.addListener(this)
    }

    fun goBack() {
        bindingFragment.popBackStack()
    }

    override fun onFailure(responseCode: BaseResponse<Any>) {
        DialogUtils.showError(activity2, responseCode.message)
    }

    fun onSubmit(view: View) {
        // The keyboard is hidden only when validation passes; on failure validatePasswords runs a
        // second time to get its message.
        if (validatePasswords().first) {
            KeyboardUtils.hideKeyboard(view)
            val request = RequestFactory.changePassword(model)
            executor.addRequest(request).executeWithOriginalResponse()
        } else {
            DialogUtils.showError(bindingFragment.activity, validatePasswords().second)
        }
    }

    override fun onSuccess(response: BaseResponse<Any>) {
        DialogUtils.showMessage(activity2, activity.getString(StringIds.passwordChanged), false)
        // The back stack is emptied before LoginFragment is added, so no screen from this flow is
        // left beneath it.
        bindingFragment.popAllBackStack()
        bindingFragment.addFragmentOptionalStack(LoginFragment(), false)
    }

    /**
     * The checks run in a fixed order, and the first failure returns its message. For example, a
     * new password "abc12" with an empty repeat field yields passwordTooShort, not
     * repeatPasswordRequired.
     */
    private fun validatePasswords(): Pair<Boolean, String> {

        // Emptiness is judged on the NumberUtils.format result, while the length and equality
        // checks use the raw text.
        if (TextUtils.isEmpty(NumberUtils.format(newPasswordField?.text.toString()).toString())) {
            return Pair(false, activity.getString(StringIds.newPasswordRequired))
        }
        // Fewer than 6 raw characters is rejected, so exactly 6 passes.
        if (newPasswordField?.text.toString().length < 6) {
            return Pair(false, activity.getString(StringIds.passwordTooShort))
        }
        if (TextUtils.isEmpty(NumberUtils.format(repeatPasswordField?.text.toString()).toString())) {
            return Pair(false, activity.getString(StringIds.repeatPasswordRequired))
        }
        // The two raw strings must match exactly, so any difference in case or spacing counts as a
        // mismatch.
        if (newPasswordField?.text.toString() != repeatPasswordField?.text.toString()) {
            return Pair(false, activity.getString(StringIds.passwordsMismatch))
        }
        return Pair(true, "")
    }
}
