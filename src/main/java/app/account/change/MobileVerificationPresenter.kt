/*
 * Drives a code-verification screen: it reads the flow type and identifiers from the fragment
 * arguments, binds them and a two-minute resend countdown into the data-binding layout, and on
 * submission sends the entered code to the service for that flow. Register and password-recovery
 * submissions go through RecoverPasswordSender with the shared MobileVerification object, while
 * phone change and the three insurance flows each build their own request object and a one-off
 * RequestExecutor with inline callbacks. The shared executor, with this presenter as its listener,
 * carries the register or recover code requests sent from bind and onResendClick. bind must run
 * before any submission or resend, since it stores the binding, creates the timer and wires the
 * text watcher that submits on six characters.
 */
package app.account.change

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.base.BaseFragmentActivity
import app.binding2.AbstractMobileVerificationBinding
import app.dao.UserDao
import app.http.ApiRequests
import app.ui.BaseDataBindingFragment
import app.ui.FragmentNavigator.TransactionType
import account.ChangePhoneNumberFragment
import account.PasswordFragment
import account.RecoverPasswordFragment
import password.RecoverPasswordSender
import event.ValueListener
import ir.valvilix.data.remote.api.model.request.InsuranceReqVerify
import ir.valvilix.data.remote.api.model.request.InsuranceVerify
import ir.valvilix.data.remote.api.model.response.BaseResponse
import ir.valvilix.data.remote.api.model.response.RequestExecutor
import ir.valvilix.resources.view.util.DialogUtils
import ir.valvilix.user.model.MobileVerification
import ir.valvilix.user.model.verifyOtpInsideApp
import java.util.Locale
import java.util.concurrent.TimeUnit
import requests.RequestFactory
import listener.RequestCallback
import strings.StringIds
import auth.AuthType
import app.util.KeyboardUtils
import keys.BundleKeys
import callback.BindingCallback
import ui.fragment.InsideTerminalServiceFragment

/**
 * Acts as the layout's binding callback and as the listener of its own shared executor; the
 * fragment supplies arguments, lifecycle scope and navigation, and the activity supplies strings
 * and dialogs.
 */
class MobileVerificationPresenter(
    val fragment: BaseDataBindingFragment<*, *>,
    fragmentActivity: FragmentActivity
) : BaseFragmentActivity(fragmentActivity), BindingCallback<AbstractMobileVerificationBinding>,
    RequestCallback<BaseResponse<Any>> {

    /**
     * Shared executor for the register and recover code requests; bind adds this presenter as its
     * listener, so their results reach showMessage, onSuccess, hideLoading and onError below.
     */
    private val requestExecutor = RequestExecutor<BaseResponse<Any>>(fragmentActivity, fragment.lifecycleScope)
    private val verifyHelper = RecoverPasswordSender()
    /**
     * Bound as the layout label through setLabel; onTick writes mm:ss into it and onFinish clears
     * it.
     */
    private val timerText = ObservableField("")
    /**
     * Bound as the enabled state; it starts false and only the timer's onFinish sets it true, so
     * flows that never start the countdown keep resend disabled.
     */
    private val resendEnabled = ObservableBoolean(false)

    /**
     * Holds the national code and licence code from the arguments; bound into the layout and
     * passed to RecoverPasswordSender for Register and RecoverPassWord submissions.
     */
    private val verification: MobileVerification = MobileVerification()
    private var mobileNumber: String = ""
    /**
     * Selects the flow in submitRequest, onResendClick and bind by matching AuthType values; stays
     * 0 when the arguments lack the key.
     */
    private var requestType: Int = 0
    /**
     * Set only when the arguments carry the new-mobile key; the ChangePhoneNumber submission reads
     * it, and reading it unset throws UninitializedPropertyAccessException.
     */
    lateinit var newMobile: String
    /**
     * Counts dispatched submissions; onSubmitClick sends a request only while it is below 5, so
     * the sixth valid submission leaves instead.
     */
    private var submitCount: Int = 0
    /**
     * Raised by every startCountdown call, including the one bind makes for Register and Recover
     * flows, and checked by onResendClick after it has already been raised.
     */
    private var resendCount: Int = 0
    private var insuranceId: Long = 0L
    private var vehicleId: Long = 0L
    private var countDownTimer: CountDownTimer? = null
    private var codeListener: ValueListener<String>? = null
    var binding: AbstractMobileVerificationBinding? = null
        private set

    private var activeRequest: RequestExecutor<BaseResponse<Any>>? = null
    /**
     * Kept so the same bundle can be forwarded to RecoverPasswordFragment and
     * ChangePhoneNumberFragment.
     */
    private var arguments: Bundle? = fragment.arguments

    init {
        // Each value is copied only when its key exists, so absent keys leave the field defaults
        // in place; for the string fields, toString turns a stored null into the text "null".
        arguments?.let { args ->
            if (args.containsKey(fragmentActivity.getString(BundleKeys.NATIONAL_CODE))) {
                verification.nationalCode = args.getString(fragmentActivity.getString(BundleKeys.NATIONAL_CODE))
            }
            if (args.containsKey(fragmentActivity.getString(BundleKeys.LICENCE_CODE))) {
                verification.licenceCode = args.getString(fragmentActivity.getString(BundleKeys.LICENCE_CODE))
            }
            if (args.containsKey(fragmentActivity.getString(BundleKeys.MOBILE_NUMBER))) {
                mobileNumber = args.getString(fragmentActivity.getString(BundleKeys.MOBILE_NUMBER)).toString()
            }
            if (args.containsKey(fragmentActivity.getString(StringIds.REQUEST_TYPE_KEY))) {
                requestType = args.getInt(fragmentActivity.getString(StringIds.REQUEST_TYPE_KEY))
            }
            if (args.containsKey(fragmentActivity.getString(StringIds.NEW_MOBILE_KEY))) {
                newMobile = args.getString(fragmentActivity.getString(StringIds.NEW_MOBILE_KEY)).toString()
            }
            if (args.containsKey(fragmentActivity.getString(BundleKeys.INSURANCE_ID))) {
                insuranceId = args.getLong(fragmentActivity.getString(BundleKeys.INSURANCE_ID))
            }
            if (args.containsKey(fragmentActivity.getString(BundleKeys.VEHICLE_ID))) {
                vehicleId = args.getLong(fragmentActivity.getString(BundleKeys.VEHICLE_ID))
            }
        }
    }

    /**
     * Sends the entered code to the endpoint chosen by requestType and counts the attempt; a type
     * matching no branch sends nothing but still raises submitCount. Each inline callback hides
     * loading, shows server messages or errors in dialogs, and navigates on success.
     */
    private fun submitRequest() {
        when (requestType) {
            // The Boolean result is routed to onRegisterResult, which decides between navigation
            // and marking the field invalid.
            AuthType.Register.value -> verifyHelper.sendVerificationCode(
                fragmentActivity,
                verification,
                fragment.lifecycleScope
            ) { success: Boolean ->
                onRegisterResult(
                    this,
                    success
                )
            }
            AuthType.ChangePhoneNumber.value -> {
                val verify = verifyOtpInsideApp()
                // Parses the field text as an Int; onSubmitClick has already checked that it is
                // six characters long.
                verify.code = (binding?.activationCodeCappEditText?.text.toString()).toInt()
                val userDao = UserDao()
                // The national code comes from the first locally stored user, not from the
                // arguments.
                verify.nationalCode = userDao.first.nationalCode
                verify.newmobile = newMobile
                // A fresh executor per submission, not the shared one, so these inline callbacks
                // rather than the presenter's handle the outcome.
                RequestExecutor<BaseResponse<Any>>(fragmentActivity, fragment.lifecycleScope).addListener(object :
                    RequestCallback<BaseResponse<Any>> {
                    override fun showMessage(baseResponse: BaseResponse<Any>) {
                        DialogUtils.showError(fragmentActivity, baseResponse.message)
                    }

                    override fun onSuccess(baseResponse: BaseResponse<Any>) {
                        val userDao = UserDao()
                        // The stored mobile number keeps its leading zero
                        userDao.updateFieldT("0" + newMobile)
                        DialogUtils.showSuccess(fragmentActivity, fragmentActivity.getString(StringIds.MOBILE_CHANGED_MESSAGE))
                        // Leaves the verification screen once the new number is saved and the
                        // success dialog is shown.
                        fragmentActivity.onBackPressed()
                    }

                    override fun hideLoading() {
                        DialogUtils.hideLoading(fragmentActivity)
                    }

                    override fun onError(throwable: Throwable) {
                        DialogUtils.showError(fragmentActivity, throwable.message)
                    }
                }).addRequest(RequestFactory.createVerifyRequest(verify))
                    .executeWithOriginalResponse()
            }
            AuthType.insuranceConfirm.value -> {
                val verifyInsurance = InsuranceVerify()
                verifyInsurance.InsuranceId = insuranceId
                verifyInsurance.code = (binding?.activationCodeCappEditText?.text.toString()).toInt()
                // Only this flow keeps its executor in activeRequest; the reference is replaced on
                // each confirm submission.
                activeRequest = RequestExecutor<BaseResponse<Any>>(fragmentActivity, fragment.lifecycleScope)
                activeRequest!!.addRequest(ApiRequests.submitFinalInsurance(verifyInsurance))
                    .addListener(object : RequestCallback<BaseResponse<Any>> {
                        override fun showMessage(objectBaseResponse: BaseResponse<Any>) {
                            DialogUtils.showError(fragmentActivity, objectBaseResponse.message)
                        }

                        override fun onSuccess(objectBaseResponse: BaseResponse<Any>) {
                            // Same success path as the reject and request flows: back stack
                            // popped, terminal service screen added, then a confirmation dialog.
                            fragment.popAllBackStack()
                            fragment.addFragmentSimple(InsideTerminalServiceFragment())
                            DialogUtils.showSuccess(fragmentActivity, fragmentActivity.getString(StringIds.INSURANCE_CONFIRMED_MESSAGE))
                        }

                        override fun hideLoading() {
                            DialogUtils.hideLoading(fragmentActivity)
                        }

                        override fun onError(throwable: Throwable) {
                            DialogUtils.showError(fragmentActivity, throwable.message)
                        }
                    }).executeWithOriginalResponse()
            }
            AuthType.insuranceReject.value -> {
                val verifyInsurance = InsuranceVerify()
                verifyInsurance.InsuranceId = insuranceId
                verifyInsurance.code = (binding?.activationCodeCappEditText?.text.toString()).toInt()
                // Reject sends the same InsuranceVerify shape as confirm, but to the
                // verifyInsurance request.
                RequestExecutor<BaseResponse<Any>>(fragmentActivity, fragment.lifecycleScope)
                    .addRequest(ApiRequests.verifyInsurance(verifyInsurance))
                    .addListener(object : RequestCallback<BaseResponse<Any>> {
                        override fun showMessage(objectBaseResponse: BaseResponse<Any>) {
                            DialogUtils.showError(fragmentActivity, objectBaseResponse.message)
                        }

                        override fun onSuccess(objectBaseResponse: BaseResponse<Any>) {
                            fragment.popAllBackStack()
                            fragment.addFragmentSimple(InsideTerminalServiceFragment())
                            DialogUtils.showSuccess(fragmentActivity, fragmentActivity.getString(StringIds.INSURANCE_REJECTED_MESSAGE))
                        }

                        override fun hideLoading() {
                            DialogUtils.hideLoading(fragmentActivity)
                        }

                        override fun onError(throwable: Throwable) {
                            DialogUtils.showError(fragmentActivity, throwable.message)
                        }
                    }).executeWithOriginalResponse()
            }
            AuthType.insuranceReq.value -> {
                // Identified by vehicle id instead of insurance id; success shows an info dialog
                // rather than a success dialog.
                val verifyInsurance = InsuranceReqVerify()
                verifyInsurance.VehicleId = vehicleId
                verifyInsurance.code = binding?.activationCodeCappEditText?.text.toString().toInt()
                RequestExecutor<BaseResponse<Any>>(fragmentActivity, fragment.lifecycleScope)
                    .addRequest(ApiRequests.verifyInsuranceRequest(verifyInsurance))
                    .addListener(object : RequestCallback<BaseResponse<Any>> {
                        override fun showMessage(objectBaseResponse: BaseResponse<Any>) {
                            DialogUtils.showError(fragmentActivity, objectBaseResponse.message)
                        }

                        override fun onSuccess(objectBaseResponse: BaseResponse<Any>) {
                            fragment.popAllBackStack()
                            fragment.addFragmentSimple(InsideTerminalServiceFragment())
                            DialogUtils.showInfo(
                                fragmentActivity,
                                fragmentActivity.getString(StringIds.INSURANCE_REQUEST_VERIFIED_MESSAGE),
                                false
                            )
                        }

                        override fun hideLoading() {
                            DialogUtils.hideLoading(fragmentActivity)
                        }

                        override fun onError(throwable: Throwable) {
                            DialogUtils.showError(fragmentActivity, throwable.message)
                        }
                    }).executeWithOriginalResponse()
            }
            // Recovery confirms the code through the shared verification object; the result goes
            // to onRecoverResult.
            AuthType.RecoverPassWord.value -> verifyHelper.confirmVerificationCode(
                fragmentActivity,
                verification,
                fragment.lifecycleScope
            ) { success: Boolean ->
                onRecoverResult(
                    this,
                    success
                )
            }
        }
        // Raised right after dispatch, before any result arrives, so failed and still-pending
        // attempts count the same.
        submitCount++
    }

    /**
     * On success shows the verified message, pops the back stack and replaces the screen with
     * PasswordFragment; on failure only marks the code field.
     */
    private fun onRegisterResult(baseResponseMobileVerificationPresenter: MobileVerificationPresenter, success: Boolean) {
        if (success) {
            DialogUtils.showInfo(
                fragmentActivity,
                fragmentActivity.getString(StringIds.REGISTER_VERIFIED_MESSAGE),
                false
            )
            fragment.popAllBackStack()
            fragment.addFragmentByMode(PasswordFragment(), TransactionType.REPLACE, false)
        } else {
            KeyboardUtils.markInvalid(binding?.activationCodeCappEditText)
        }
    }

    /**
     * Success pushes RecoverPasswordFragment with the same arguments bundle so it keeps the
     * identifiers; failure marks the code field.
     */
    private fun onRecoverResult(baseResponseMobileVerificationPresenter: MobileVerificationPresenter, success: Boolean) {
        if (success) {
            fragment.addFragmentWithBackStack(RecoverPasswordFragment(), arguments)
        } else {
            KeyboardUtils.markInvalid(binding?.activationCodeCappEditText)
        }
    }

    /**
     * Starts the timer created by createTimer (nothing happens before bind has created it),
     * disables resend until onFinish, and counts the call toward the resend limit.
     */
    private fun startCountdown() {
        countDownTimer?.start()
        resendEnabled.set(false)
        resendCount++
    }

    // The activation code must be exactly six characters long
    private fun validateCode(): Boolean {
        // Trim applies only to the empty check; the length checks count raw characters, so a
        // leading space counts toward the six.
        return if (TextUtils.isEmpty(binding?.activationCodeCappEditText?.text.toString().trim())) {
            DialogUtils.showError(fragmentActivity, fragmentActivity.getString(StringIds.EMPTY_CODE_MESSAGE))
            false
        } else if (binding?.activationCodeCappEditText?.text.toString().length > 6) {
            DialogUtils.showError(fragmentActivity, fragmentActivity.getString(StringIds.INVALID_CODE_MESSAGE))
            false
        } else if (binding?.activationCodeCappEditText?.text.toString().length < 6) {
            DialogUtils.showError(fragmentActivity, fragmentActivity.getString(StringIds.INVALID_CODE_MESSAGE))
            false
        } else {
            true
        }
    }

    /**
     * Fills the code field with a delivered value and runs the normal submit path, including
     * validation.
     */
    private fun setCodeText(
        binding: AbstractMobileVerificationBinding,
        baseResponseMobileVerificationPresenter: MobileVerificationPresenter,
        value: String
    ) {
        binding.activationCodeCappEditText.setText(value)
        onSubmitClick(binding.activationCodeCappEditText)
    }

    /**
     * Builds a two-minute timer that ticks once a second; bind calls this before any
     * startCountdown so the timer exists when started.
     */
    private fun createTimer() {
        val intervalMillis = TimeUnit.SECONDS.toMillis(1)
        val timerDuration = TimeUnit.MINUTES.toMillis(2)
        countDownTimer = object : CountDownTimer(timerDuration, intervalMillis) {
            // Clears the label and enables resend; this is the only place resend becomes enabled.
            override fun onFinish() {
                timerText.set("")
                resendEnabled.set(true)
            }

            override fun onTick(millisUntilFinished: Long) {
                // Whole seconds remaining: 95,000 ms gives 95 s, which is 1 minute and 35 seconds,
                // formatted as "01:35"; a tick at 59,400 ms truncates to 59 s and shows "00:59".
                val totalSeconds = millisUntilFinished / 1000
                val minutes = totalSeconds / 60
                val seconds = totalSeconds % 60

                val formattedTime = String.format(
                    Locale.getDefault(),
                    "%02d:%02d",
                    minutes,
                    seconds
                )

                timerText.set(formattedTime)
            }
        }
    }

    /**
     * Hides the keyboard, then replaces this screen with ChangePhoneNumberFragment, forwarding the
     * same arguments.
     */
    fun onChangePhoneClick(view: View) {
        KeyboardUtils.hideKeyboard(view)
        fragment.showFragment(ChangePhoneNumberFragment(), arguments, TransactionType.REPLACE)
    }

    /**
     * Callbacks of the shared executor: server messages appear as errors, and a successful
     * response shows its own message as a success.
     */
    override fun showMessage(baseResponse: BaseResponse<Any>) {
        DialogUtils.showError(fragmentActivity, baseResponse.message)
    }

    /**
     * The countdown restarts and resendCount rises before the limit check. In a Register or
     * Recover flow bind has already set the count to 1, so clicks that raise it to 2, 3 and 4 send
     * a new code request and the next click shows the limit message.
     */
    fun onResendClick(view: View) {
        KeyboardUtils.hideKeyboard(view)
        startCountdown()
        // At most five codes may be requested
        if (resendCount < 5) {
            resendEnabled.set(false)
            if (requestType == AuthType.Register.value) {
                requestExecutor.addRequest(
                    RequestFactory.createRegisterRequest(
                        verification.nationalCode,
                        verification.licenceCode
                    )
                )
            } else if (requestType == AuthType.RecoverPassWord.value) {
                requestExecutor.addRequest(
                    RequestFactory.createRecoverRequest(
                        verification.nationalCode,
                        verification.licenceCode
                    )
                )
            }
            // Runs the request just added; for flow types other than Register and RecoverPassWord
            // nothing is added here.
            requestExecutor.executeWithOriginalResponse()
        } else {
            DialogUtils.showError(fragmentActivity, fragmentActivity.getString(StringIds.RESEND_LIMIT_MESSAGE))
        }
    }

    /**
     * Entry point for the button, the six-character watcher and setCodeText; codes that fail
     * validation stop here with a dialog and do not count as attempts.
     */
    fun onSubmitClick(view: View?) {
        if (validateCode()) {
            KeyboardUtils.hideKeyboard(view)
            // After five attempts the user is sent back
            if (submitCount < 5) {
                submitRequest()
            } else {
                DialogUtils.showWarning(
                    fragmentActivity,
                    fragmentActivity.getString(StringIds.SUBMIT_LIMIT_MESSAGE),
                    false
                )
                // After the limit warning, pops the back stack instead of sending another request.
                fragment.popAllBackStack()
            }
        }
    }

    override fun onSuccess(baseResponse: BaseResponse<Any>) {
        DialogUtils.showSuccess(fragmentActivity, baseResponse.message)
    }

    override fun hideLoading() {
        DialogUtils.hideLoading(fragmentActivity)
    }

    override fun onError(throwable: Throwable) {
        DialogUtils.showError(fragmentActivity, throwable.message)
    }

    /**
     * Stops the timer so onTick and onFinish stop updating the bound fields; does nothing if bind
     * has not created it.
     */
    override fun cancelCountdown() {
        countDownTimer?.cancel()
    }

    /**
     * Order matters: the binding is stored first so validation and submission can read the field,
     * the observables are bound, and the timer is created before the flow-specific startCountdown
     * calls.
     */
    override fun bind(binding: AbstractMobileVerificationBinding) {
        this.binding = binding
        // Wraps setCodeText so a delivered value fills the field and submits.
        codeListener = ValueListener { value ->
            setCodeText(binding, this@MobileVerificationPresenter, value) }
        binding.setCode(mobileNumber)
        binding.setFlowType(requestType)
        binding.setVerification(verification)
        binding.setEnabledState(resendEnabled)
        binding.setLabel(timerText)
        createTimer()

        // Submits automatically once six characters are entered
        binding.activationCodeCappEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s?.length == 6) {
                    // Fires on every edit that leaves exactly six characters, so deleting and
                    // retyping one character submits again and raises submitCount.
                    onSubmitClick(binding.activationCodeCappEditText.rootView)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Registered before the register request executes, so its result reaches this presenter's
        // callbacks.
        requestExecutor.addListener(this)
        // Register asks for a code right away and starts the countdown; Recover only starts the
        // countdown; the other flows just set a title and never start it, so their resend stays
        // disabled.
        if (requestType == AuthType.Register.value) {
            requestExecutor.addRequest(
                RequestFactory.createRegisterRequest(
                    verification.nationalCode,
                    verification.licenceCode
                )
            ).executeWithOriginalResponse()
            startCountdown()
            binding.timerText.text = fragment.getString(StringIds.REGISTER_TITLE)

        } else if (requestType == AuthType.RecoverPassWord.value) {
            startCountdown()
            binding.timerText.text = fragment.getString(StringIds.RECOVER_PASSWORD_TITLE)

        } else if (requestType == AuthType.ChangePhoneNumber.value) {
            binding.timerText.text = fragment.getString(StringIds.CHANGE_MOBILE_TITLE)

        } else if (requestType == AuthType.insuranceConfirm.value) {
            binding.timerText.text = fragment.getString(StringIds.INSURANCE_TITLE)
        } else if (requestType == AuthType.insuranceReject.value) {
            binding.timerText.text = fragment.getString(StringIds.INSURANCE_TITLE)
        } else if (requestType == AuthType.insuranceReq.value) {
            binding.timerText.text = fragment.getString(StringIds.INSURANCE_TITLE)
        }
    }
}
