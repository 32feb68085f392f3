package app.account.change

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import requests.RequestFactory
import app.auth.AuthType
import app.base.BaseFragmentActivity
import app.base.PreferenceUtil
import app.binding2.AbstractSignInBinding
import app.binding2.PersianEdtBinding
import app.callback.BindingCallback
import app.common.StringRes2
import app.state.AdvEventBus
import app.http.AppState
import app.keys.BundleKeys
import app.password.ForgetPasswordFragment
import app.request.RequestCallback
import app.res.AnimationIds
import app.res.StringIds
import app.ui.BaseDataBindingFragment
import app.util.KeyboardUtils
import app.vehicle.ui.VehiclesFragment
import app.verify.RegisterFragment
import app.verify.VerifyFragment
import com.google.firebase.messaging.FirebaseMessaging
import ir.valvilix.data.model.UserProvider
import ir.valvilix.data.remote.api.model.response.BaseResponse
import ir.valvilix.data.remote.api.model.response.RequestExecutor
import ir.valvilix.resources.view.util.BottomSheetAlertDialog
import ir.valvilix.resources.view.util.DeviceSecurityChecker
import ir.valvilix.resources.view.util.DialogUtils
import ir.valvilix.resources.view.util.PersianEDT
import ir.valvilix.user.model.SignIn
import ir.valvilix.user.model.SignInResponse
import ir.valvilix.view.controller.activity.MainActivity
import ui.fragment.InsideTerminalServiceFragment

/**
 * Presenter for the sign-in screen: validates input, blocks rooted devices and emulators, fetches
 * an FCM token before signing in, and routes the not-verified response into a licence-code dialog.
 */
class SignInPresenter(
    fragmentActivity: FragmentActivity,
    private val fragment: BaseDataBindingFragment<*, *>
) :
    BaseFragmentActivity(fragmentActivity), BindingCallback<AbstractSignInBinding>,
    RequestCallback<BaseResponse<SignInResponse>> {
    private lateinit var nationalCodeCappEditText: EditText
    private lateinit var passwordEditText: EditText
    private lateinit var signIn: SignIn
    private var dialogBinding: PersianEdtBinding? = null
    private lateinit var requestExecutor: RequestExecutor<BaseResponse<SignInResponse>>
    private var verifyDialog: BottomSheetAlertDialog? = null

    // True when the device is rooted or an emulator
    private val isUserLoggedIn: Boolean
        get() = DeviceSecurityChecker.isRooted() || java.lang.Boolean.TRUE.equals(
            DeviceSecurityChecker.isEmulator()
        )

    /**
     * The dialog and its binding are built once and reused. The title is rebound on every call
     * with the server message.
     */
    private fun showNotVerifiedDialog(title: String) {
        // Captured by the positive-button lambda of the first build, so every later confirm writes
        // into this same first bundle.
        val bundle = Bundle()
        if (verifyDialog == null) {
            dialogBinding = PersianEdtBinding.inflate(LayoutInflater.from(getFragmentActivity()), null, false)
            verifyDialog = BottomSheetAlertDialog.Builder(getFragmentActivity())
                .setCancelable(false)
                .setTitle(getFragmentActivity().getString(StringIds.verify_dialog_title))
                .setCustomView(dialogBinding!!.root)
                .setPositiveButton(
                    getFragmentActivity().getString(StringIds.confirm_button)
                ) { dialog, which: Int ->
                    val dialogGetLicenseCodeEdt = dialogBinding!!.dialogGetLicenseCodeEdt
                    val dialogGetLicenseCodeEdtValidation: Pair<Boolean, String> =
                        validateLicence(dialogGetLicenseCodeEdt)

                    // On success the bundle carries the national code from the sign-in model, the
                    // trimmed licence code and the Register auth type, and VerifyFragment opens
                    // only after the dialog is dismissed.
                    if (dialogGetLicenseCodeEdtValidation.first) {
                        bundle.putString(
                            getFragmentActivity().getString(BundleKeys.national_code_key),
                            signIn.nationalCode
                        )
                        bundle.putString(
                            getFragmentActivity().getString(BundleKeys.licence_code_key),
                            dialogBinding!!.dialogGetLicenseCodeEdt.text.toString().trim()
                        )
                        bundle.putInt(
                            getFragmentActivity().getString( StringIds.auth_type_key),
                            AuthType.Register.getValue()
                        )
                        verifyDialog!!.dismiss()
                        KeyboardUtils.hideKeyboard(dialogBinding!!.root)
                        fragment.addFragmentWithBackStack(VerifyFragment(), bundle)
                    } else {
                        DialogUtils.showMessage(
                            getFragmentActivity(),
                            dialogGetLicenseCodeEdtValidation.second
                        )
                    }
                }
                .build()


        }
        // Runs on every call, so each showing adds one more watcher to the same edit text.
        dialogBinding!!.dialogGetLicenseCodeEdt.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    if (s.length == 10) {
                        KeyboardUtils.hideKeyboard(dialogBinding!!.root)
                    }
                }
            }
        })

        // Calling while the dialog is already visible closes it instead of showing it again.
        if (!verifyDialog!!.isShowing) {
            verifyDialog!!.show()
        } else {
            verifyDialog!!.dismiss()
        }
        DialogUtils.showMessageInView(
            getFragmentActivity(),
            dialogBinding!!.root,
            title
        )
    }

    /**
     * Checks the national code first and the password second. The national code must be exactly 10
     * characters untrimmed, and the password at least 6.
     */
    private fun validateSignInForm(): Pair<Boolean, String> {
        return if (TextUtils.isEmpty(
                nationalCodeCappEditText.text.toString().trim()
            )
        ) {
            Pair(false, getFragmentActivity().getString(StringIds.national_code_empty))
        } else if (nationalCodeCappEditText.text.toString().length < 10) {
            Pair(false, getFragmentActivity().getString(StringIds.national_code_too_short))
        } else if (nationalCodeCappEditText.text.toString().length > 10) {
            Pair(false, getFragmentActivity().getString(StringIds.national_code_too_long))
        } else if (TextUtils.isEmpty(
                passwordEditText.text.toString().trim()
            )
        ) {
            Pair(false, getFragmentActivity().getString(StringIds.password_empty))
        } else if (passwordEditText.text.toString().length < 6) {
            Pair(false, getFragmentActivity().getString(StringIds.password_too_short))
        } else {
            Pair(true, "")
        }
    }

    /**
     * Any response here moves the state to HAS_NOT_VEHICLE before the code is looked at. Only the
     * NOT_VERIFIED code opens the licence dialog; anything else shows the message.
     */
    override fun onResult(result: BaseResponse<SignInResponse>) {
        DialogUtils.hideLoading(getFragmentActivity())
        DialogUtils.hideLoading(getFragmentActivity())
        UserProvider.getInstance().setICappState(AppState.HAS_NOT_VEHICLE)
        val code = result.code
        if (code == AppState.NOT_VERIFIED.code) {
            val title: String = result.message
            showNotVerifiedDialog(title)
        } else {
            DialogUtils.showMessage(getFragmentActivity(), result.message)
        }
    }

    fun onRegisterClick(view: View) {
        KeyboardUtils.hideKeyboard(view)
        // Sign-up reads the national code typed here (its form has no field for it)
        fragment.addFragmentWithArgs(RegisterFragment(), Bundle().apply {
            putString(getFragmentActivity().getString(BundleKeys.national_code_key), nationalCodeCappEditText.text.toString().trim())
        }, false)
    }

    fun removeLoginObservers() {
        AdvEventBus.getRestartEvent().removeObservers(getFragmentActivity())
    }

    /**
     * Only empty and too-short inputs are rejected, so more than 10 characters passes here. The
     * success message is a single space.
     */
    private fun validateLicence(dialogGetLicenseCodeEdt: PersianEDT): Pair<Boolean, String> {
        return if (TextUtils.isEmpty(
                dialogGetLicenseCodeEdt.text.toString().trim()
            )
        ) {
            Pair(false, getFragmentActivity().getString(StringIds.licence_code_empty))
        } else if (dialogGetLicenseCodeEdt.text.toString().length < 10) {
            Pair(
                false,
                getFragmentActivity().getString(StringIds.licence_code_invalid)
            )
        } else {
            Pair(true, " ")
        }
    }

    fun onSignInClick(view: View) {
        val validation: Pair<Boolean, String> = validateSignInForm()
        if (validation.first) {
            KeyboardUtils.hideKeyboard(view)
            // Passing means the device is neither rooted nor an emulator.
            if (!isUserLoggedIn) {
                fetchFcmTokenAndSignIn()
            } else {
                DialogUtils.showMessage(
                    getFragmentActivity(),
                    getFragmentActivity().getString( StringIds.unsafe_device_message)
                )
            }
        } else {
            DialogUtils.showMessage(getFragmentActivity(), validation.second)
        }
    }

    private fun fetchFcmTokenAndSignIn() {
        DialogUtils.showLoading(getFragmentActivity())
        // The model is always assigned in onBind, so this only replaces it if equals(null) returns
        // true.
        if (signIn.equals(null)) {
            signIn = SignIn()
        }

        val prefs: SharedPreferences =
            PreferenceUtil.getPrefs(getFragmentActivity(), getString3(StringIds.preferences_name))
        DialogUtils.showLoading(getFragmentActivity())
        // The token arrives asynchronously. Its result is written into the model that the delayed
        // request sends, and on failure the FCM id is set to empty.
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    signIn.setFcmId(task.result)
                    PreferenceUtil.putString(
                        prefs,
                        getString3(StringRes2.fcm_id_key),
                        task.result
                    )
                } else {
                    signIn.setFcmId("")
                }
            }
        // The request fires after a fixed 5000 ms whether or not the token task has finished. A
        // slower token means the request goes without it, or with a value set earlier.
        Handler(Looper.getMainLooper()).postDelayed({
            requestSignIn(
                this
            )
        }, 5000)
    }

    fun onForgetPasswordClick(view: View) {
        KeyboardUtils.hideKeyboard(view)
        fragment.addFragmentWithAnimationOnly(
            ForgetPasswordFragment(),
            AnimationIds.enter_anim,
            AnimationIds.exit_anim
        )
    }

    /**
     * Starts MainActivity and finishes this one. The chosen menu id and the bundle are built but
     * never passed on, and any exception is only printed.
     */
    override fun onSuccess(result: BaseResponse<SignInResponse>) {
        DialogUtils.hideLoading(getFragmentActivity())
        try {
            val bundle = Bundle()
            val MENU_ID: Int
            if (result.result.hasVehicle()) {
                MENU_ID = InsideTerminalServiceFragment.MENU_ID
                UserProvider.getInstance().setICappState(AppState.HAS_VEHICLE)
            } else {
                MENU_ID = VehiclesFragment.defaultTab
                UserProvider.getInstance().setICappState(AppState.HAS_NOT_VEHICLE)
                bundle.putBoolean(getString3(StringIds.has_vehicle_key), false)
            }
            getFragmentActivity().startActivity(Intent(getFragmentActivity(), MainActivity::class.java))
            getFragmentActivity().finish()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The restart observer is removed here, just as in removeLoginObservers.
     */
    override fun onCancel() {
        AdvEventBus.getRestartEvent().removeObservers(getFragmentActivity())
    }

    override fun onLoading() {
        DialogUtils.showLoading(getFragmentActivity())
    }

    override fun onError(t: Throwable) {
        DialogUtils.hideLoading(getFragmentActivity())
        DialogUtils.hideLoading(getFragmentActivity())
        DialogUtils.showMessage(getFragmentActivity(), t.message)
    }

    override fun onBind(binding: AbstractSignInBinding) {
        nationalCodeCappEditText = binding.usernameInput
        passwordEditText = binding.passwordInput
        // A fresh model per bind. It is bound into the layout, so field edits land in the object
        // that gets sent.
        signIn = SignIn()
        requestExecutor =
            RequestExecutor<BaseResponse<SignInResponse>>(getFragmentActivity(), fragment.lifecycleScope).addListener(this)

        binding.signIn = signIn
        // Restarts the activity when the event value is 1
        AdvEventBus.getRestartEvent()
            .observe(getFragmentActivity()) { integer: Int? ->
                if (integer != null) {
                    if (integer == 1) {
                        val intent = getFragmentActivity().intent
                        getFragmentActivity().finish()
                        getFragmentActivity().startActivity(intent)
                    }
                }
            }
    }

    companion object {
        /**
         * The raw response is passed to the callbacks, so onResult is what handles non-success
         * codes such as NOT_VERIFIED.
         */
        private fun requestSignIn(signInPresenter: SignInPresenter) {
            signInPresenter.requestExecutor
                .addRequest(RequestFactory.signIn(signInPresenter.signIn))
                .executeWithOriginalResponse()
        }
    }
}
