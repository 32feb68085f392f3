/*
 * Drives the change-mobile screen: the constructor copies an optional national code from the
 * fragment's arguments into a ChangeMobile model, and bind() attaches that model to the layout and
 * subscribes this presenter to the request executor. onSubmit checks the typed number, shortens an
 * 11-digit value and sends the change request. The executor then reports back through onSuccess,
 * onFailure, onError or onHide. bind() must run before onSubmit, since validation reads the bound
 * input and responses only arrive once the listener is added.
 */
package app.account.change

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.base.BaseActivity
import binder.BindingCallback
import callback.RequestCallback
import app.binding2.ChangeMobileBinding
import fragment.ChangeMobileFragment
import fragment.VerifyFragment
import ir.valvilix.data.remote.api.model.response.BaseResponse
import ir.valvilix.data.remote.api.model.response.RequestExecutor
import ir.valvilix.resources.view.util.DialogUtils
import ir.valvilix.user.model.ChangeMobile
import keys.ArgumentKeys
import requests.RequestFactory
import res.StringIds
import app.ui.BaseDataBindingFragment
import app.ui.FragmentNavigator
import app.util.KeyboardUtils

class ChangeMobilePresenter(activity: FragmentActivity, private val bindingFragment: BaseDataBindingFragment<*, *>) :
    BaseActivity(activity), BindingCallback<ChangeMobileBinding>, RequestCallback<BaseResponse<Any>> {
    private val activity = activity
    private val model = ChangeMobile()
    private var binding: ChangeMobileBinding? = null

    /**
     * Requests run in the hosting fragment's lifecycleScope.
     */
    private val executor = RequestExecutor<BaseResponse<Any>>(activity2, bindingFragment.lifecycleScope)
    private val navigator: FragmentNavigator = bindingFragment
    /**
     * The same Bundle object is kept so onSuccess can add the new number to it and hand it on to
     * the next screen.
     */
    private val arguments: Bundle? = bindingFragment.arguments

    init {

        // With no arguments the model keeps no national code and the request is built without it.
        if (arguments != null) {
            if (arguments.containsKey(activity.getString(ArgumentKeys.NATIONAL_CODE))) {
                model.setNationalCode(arguments.getString(activity.getString(ArgumentKeys.NATIONAL_CODE)))
            }
        }
    }

    override fun onInit() {

    }

    override fun onHide() {
        DialogUtils.hideLoading(activity)
    }

    override fun onError(throwable: Throwable) {
        DialogUtils.showError(activity2, throwable.message)
    }

    override fun bind(binding: ChangeMobileBinding) {
        this.binding = binding
        binding.changeMobile = model
        executor.addListener(this)
    }

    override fun onFailure(responseCode: BaseResponse<Any>) {
        DialogUtils.showError(activity2, responseCode.message)
    }

    fun onSubmit(view: View) {
        KeyboardUtils.hideKeyboard(view)
        // validateMobile runs again in the else branch, only to fetch its error message.
        if (validateMobile().first) {
            var mobile = model.newMobile
            // An 11-digit number is sent without its leading digit
            if (mobile != null && mobile.length == 11) {
                mobile = mobile.substring(1)
                model.newMobile = mobile
            }
            val request = RequestFactory.changeMobile(model)
            executor.addRequest(request).executeWithOriginalResponse()
        } else {
            DialogUtils.showError(activity, validateMobile().second)
        }
    }

    override fun onSuccess(response: BaseResponse<Any>) {
        DialogUtils.showSuccess(activity, activity.getString(StringIds.mobileChanged))
        // Pops back to VerifyFragment, then to ChangeMobileFragment, before a fresh VerifyFragment
        // is added.
        navigator.popBackStackTo(VerifyFragment::class.java)
        navigator.popBackStackTo(ChangeMobileFragment::class.java)
        // When the fragment had no arguments, nothing is stored here and VerifyFragment receives
        // null.
        arguments?.putString(getString(ArgumentKeys.NEW_MOBILE), model.newMobile)
        navigator.addFragmentWithBackStack(VerifyFragment(), arguments)
    }

    /**
     * Returns whether the input passes and, if not, the message to show. For example, "12345"
     * gives mobileInvalid, while an 11-character entry passes.
     */
    private fun validateMobile(): Pair<Boolean, String> {
        // If binding is still null, the safe calls make this the text "null", which fails the
        // length check.
        val numbers = binding?.mobileInput?.text.toString()
        return if (TextUtils.isEmpty(numbers.trim { it <= ' ' })) {
            Pair(false, activity.getString(StringIds.mobileRequired))
        } else if (binding?.mobileInput?.text.toString().length < 11) {
            Pair(false, activity.getString(StringIds.mobileInvalid))
        } else {
            Pair(true, "")
        }
    }
}
