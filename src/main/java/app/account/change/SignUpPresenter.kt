/*
 * Runs a sign-up form: it fills a security-question dropdown from local data and a driver-type
 * dropdown from a network request, and collects every input into one shared SignUp model. When the
 * user taps sign up, the form is checked, the phone number is normalised and a sign-up request is
 * sent, with this presenter as its callback. A successful response writes the phone, referral code
 * and auth type into the fragment's argument Bundle and pushes VerifyFragment. bind must run
 * before the click handlers, because validation and submission read the bound views.
 */
package app.account.change

import android.os.Build
import android.telephony.PhoneNumberUtils
import android.text.Html
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.base.BaseFragmentActivity
import app.binding2.SignUpBinding
import app.http.ApiRequests
import app.ui.BaseDataBindingFragment
import verify.VerifyFragment
import app.support.PreferencesProvider
import requests.RequestFactory
import com.google.android.gms.tasks.Task
import ir.valvilix.data.local.db.to.SecurityQuestion
import ir.valvilix.data.model.DriverType
import ir.valvilix.data.model.bl.SecurityQuestionBL
import ir.valvilix.data.remote.api.model.response.BaseResponse
import ir.valvilix.data.remote.api.model.response.RequestExecutor
import ir.valvilix.resources.view.util.BottomSheetAlertDialog
import ir.valvilix.resources.view.util.DialogUtils
import ir.valvilix.user.model.SignUp
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import callback.RequestCallback
import strings.StringIds
import invite.InviteCodeUtils
import common.AdvListAdapter
import common.AuthType
import app.util.KeyboardUtils
import args.ArgKeys
import viewbinding.BindingCallback
import com.google.firebase.messaging.FirebaseMessaging

class SignUpPresenter(frActivity: FragmentActivity,private val fragment: BaseDataBindingFragment<*,*>) :
    BaseFragmentActivity(frActivity) , BindingCallback<SignUpBinding> ,
    RequestCallback<BaseResponse<Any>> {
    private var binding: SignUpBinding? = null
    private var termsDialog: BottomSheetAlertDialog? = null
    /**
     * The single model filled in place by data binding, both dropdown listeners, the FCM token
     * callback and submitSignUp.
     */
    private val signUp = SignUp()
    private val requestExecutor = RequestExecutor<BaseResponse<Any>>(this.activity,fragment.lifecycleScope)
    /**
     * The same Bundle is read in init and written again in onSuccess before being handed to
     * VerifyFragment; when it is null, nothing is written and VerifyFragment receives null.
     */
    private val arguments = fragment.arguments
    private var referralCode: String? = null

    /**
     * Each key is copied only if present, so an absent referral key leaves referralCode null, and
     * that null is passed on in onSuccess.
     */
    init {
        if (arguments != null) {
            if (arguments.containsKey(this.activity.getString(ArgKeys.nationalCodeKey))) {
                signUp.nationalCode =
                    arguments.getString(this.activity.getString(ArgKeys.nationalCodeKey))
            }
            if (arguments.containsKey(this.activity.getString(ArgKeys.referralKey))) {
                referralCode = arguments.getString(this.activity.getString(ArgKeys.referralKey))
            }
        }
    }

    private fun submitSignUp() {
        //An 11-digit number is submitted without its first character (the leading zero)
        if (signUp.phoneNo.length == 11 && PhoneNumberUtils.isGlobalPhoneNumber(signUp.phoneNo)) {
            // For example "09123456789" becomes "9123456789". Because phoneNo is changed in place,
            // a repeat submit sees 10 characters and leaves it alone.
            signUp.phoneNo = signUp.phoneNo.substring(1)
        }
        // Taken from the checkbox at submit time; it is false when the binding is null.
        signUp.isTermsAccepted = binding?.termsCheckBox?.isChecked == true
        signUp.inviteCode = InviteCodeUtils.format(signUp.inviteCode)
        requestExecutor.addRequest(RequestFactory.createSignUpRequest(signUp))
            .addListener(this)
            .executeWithOriginalResponse()
    }

    /**
     * Checks run in a fixed order and return the first failure's message; only a full pass returns
     * (true, ""). With a null binding the templates yield the text "null", which fails the
     * 11-character phone check.
     */
    private fun validateForm(): Pair<Boolean, String> {
        if ("${binding?.phoneInput?.text}".trim().isEmpty())
            return Pair(first = false, second = this.activity.getString(StringIds.enterPhoneNumber))
        // These length checks use the untrimmed text, so surrounding spaces count and the number
        // must be exactly 11 characters.
        if ("${binding?.phoneInput?.text}".length < 11)
            return Pair(first = false, second = this.activity.getString(StringIds.invalidPhoneNumber))
        if ("${binding?.phoneInput?.text}".length > 11)
            return Pair(first = false, second = this.activity.getString(StringIds.invalidPhoneNumber))
        if (!PreferencesProvider.instance()
                .isValidPhone("${binding?.phoneInput?.text}")
        ) return Pair(
            first = false,
            second = this.activity.getString(StringIds.invalidPhoneNumber)
        )
        // Both -1.0 and 0.0 mean no driver type was picked; the driver-type item listener is what
        // sets a real id.
        if (signUp.driverTypeID == -1.0 || signUp.driverTypeID == 0.0) return Pair(
            first = false,
            second = this.activity.getString(StringIds.selectDriverType)
        )
        if (signUp.securityQuestionId == -1L) return Pair(
            first = false,
            second = this.activity.getString(StringIds.selectSecurityQuestion)
        )
        if ("${binding?.securityAnswerInput?.text}".trim().isEmpty())
            return Pair(first = false, second = this.activity.getString(StringIds.enterSecurityAnswer))
        if ("${binding?.passwordInput?.text}".trim().isEmpty())
            return Pair(first = false, second = this.activity.getString(StringIds.enterPassword))
        // At least 6 characters, untrimmed, so spaces count toward the length.
        if ("${binding?.passwordInput?.text}".length < 6)
            return Pair(first = false, second = this.activity.getString(StringIds.passwordTooShort))
        if ("${binding?.confirmPasswordInput?.text}".trim().isEmpty())
            return Pair(first = false, second = this.activity.getString(StringIds.enterPasswordConfirmation))
        // Compared exactly, without trimming, so a trailing space makes the passwords differ.
        if ("${binding?.passwordInput?.text}" != "${binding?.confirmPasswordInput?.text}")
            return Pair(first = false, second = this.activity.getString(StringIds.passwordsDoNotMatch))

        // Only an explicit false fails here; a null binding passes this check.
        if (binding?.termsCheckBox?.isChecked == false)
            return Pair(first = false, second = this.activity.getString(StringIds.acceptTerms))
        return Pair(first = true, second = "")
    }

    /**
     * On failure fcmId is left unchanged, and a submit made before this callback runs sends
     * whatever fcmId held at that time.
     */
    private fun onFcmTokenComplete(task: Task<String>) {
        if (task.isSuccessful) {
            signUp.fcmId = task.result
        }
    }

    private fun onSecurityQuestionSelected(
        adapterView: android.widget.AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        val item =
            adapterView?.getItemAtPosition(position) as SecurityQuestion
        // The question text is shown in the field while only its id goes into the model.
        binding!!.provinceView.setText(item.question)
        signUp.securityQuestionId = item.id
    }

    /**
     * Uses its own executor typed for a list response, separate from the sign-up executor.
     */
    private fun loadDriverTypes() {
        val executor =
            RequestExecutor<BaseResponse<List<DriverType>>>(this.activity,fragment.lifecycleScope)
        executor.addRequest(ApiRequests.fetchDriverTypes())
            .addListener(object : RequestCallback<BaseResponse<List<DriverType>>> {
                override fun onError(throwable: Throwable) {
                    DialogUtils.showMessage(this@SignUpPresenter.activity, throwable.message)
                }

                override fun onStart() {
                    DialogUtils.showLoading(this@SignUpPresenter.activity)
                }

                override fun onSuccess(baseResponse: BaseResponse<List<DriverType>>) {
                    val items = baseResponse.result
                    val adapter = AdvListAdapter(
                        this@SignUpPresenter.activity,
                        items
                    )
                    binding?.cityView?.setAdapter(adapter)
                    // The position indexes the same list given to the adapter; the id is stored as
                    // a Double to match the -1.0/0.0 checks in validateForm.
                    binding?.cityView?.setOnItemClickListener { adapterView, view, position, id ->
                        binding!!.cityView.setText(items[position].name)
                        signUp.driverTypeID = items[position].id.toDouble()
                    }
                }

                override fun onFailure(baseResponse: BaseResponse<List<DriverType>>) {
                    DialogUtils.showMessage(this@SignUpPresenter.activity, baseResponse.message)
                }

            }).executeWithOriginalResponse()
    }

    /**
     * readLine strips line endings, so the lines are joined with no separator; on an IOException
     * the method returns null.
     */
    private fun readTermsFromAssets(): String? {
        val text = StringBuilder()
        try {
            val br = BufferedReader(InputStreamReader(this.activity.assets.open("term.txt")))
            var line: String?
            while (br.readLine().also { line = it } != null) {
                text.append(line)
            }
            br.close()
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
        return text.toString()
    }

    /**
     * Clears the loading dialog shown in onStart, then shows the server's message.
     */
    override fun onFailure(baseResponse: BaseResponse<Any>) {
        DialogUtils.hideLoading(this.activity)
        DialogUtils.showMessage(this.activity, baseResponse.message)
    }

    /**
     * The dialog is built only on the first call and reused, so later calls just toggle between
     * shown and dismissed.
     */
    fun toggleTermsDialog(view: View) {
        KeyboardUtils.hide(view)
        if (termsDialog == null) {
            // API 24 and above use the flag-taking fromHtml overload, older versions the
            // single-argument one; toString then drops all styling, leaving plain text.
            val html =
                if (Build.VERSION_CODES.N <= Build.VERSION.SDK_INT) Html.fromHtml(
                    readTermsFromAssets(),
                    Html.FROM_HTML_MODE_LEGACY
                )
                    .toString() else Html.fromHtml(
                    readTermsFromAssets()
                ).toString()
            termsDialog = BottomSheetAlertDialog.Builder(this.activity)
                .setRightMessage(html)
                .setTitle(this.activity.getString(StringIds.termsTitle))
                .build()
        }
        if (termsDialog!!.isShowing) termsDialog!!.dismiss() else termsDialog!!.show()
    }

    /**
     * The keyboard is hidden only when the form passes validation; otherwise the first failing
     * message is shown.
     */
    fun onSignUpClicked(view: View) {
        val validateForm = validateForm()
        if (validateForm.first) {
            KeyboardUtils.hide(view)
            submitSignUp()
        } else DialogUtils.showMessage(this.activity, validateForm.second)
    }

    override fun onSuccess(baseResponse: BaseResponse<Any>) {
        DialogUtils.hideLoading(this.activity)
        // Puts back the leading zero that submitSignUp removed, so "9123456789" is passed on as
        // "09123456789".
        arguments?.putString(this.activity.getString(ArgKeys.phoneKey), "0" + signUp.phoneNo)
        arguments?.putString(this.activity.getString(ArgKeys.referralKey), referralCode)
        arguments?.putInt(this.activity.getString(StringIds.authTypeKey), AuthType.Register.value)

        fragment.addFragmentWithBackStack(VerifyFragment(), arguments)
    }

    /**
     * Nothing runs on completion; the loading dialog is hidden in onSuccess, onFailure and
     * onError.
     */
    override fun onComplete() {
    }

    override fun onStart() {
        DialogUtils.showLoading(fragment.activity)
    }

    override fun onError(throwable: Throwable) {
        DialogUtils.hideLoading(this.activity)
        DialogUtils.showMessage(this.activity, throwable.message)
    }

    /**
     * Each call also starts an FCM token fetch and a new driver-type request, both of which finish
     * asynchronously.
     */
    override fun bind(bind: SignUpBinding) {
        binding = bind
        bind.signUp = signUp
        // Without key listeners the two dropdown fields cannot be typed into, so their values come
        // only from item selection.
        binding?.provinceView?.keyListener = null
        binding?.cityView?.keyListener = null
        val questions = SecurityQuestionBL().questions
        binding?.provinceView?.setAdapter(
            AdvListAdapter(
                this.activity,
                questions
            )
        )
        FirebaseMessaging.getInstance().token.addOnCompleteListener {
            onFcmTokenComplete(it)
        }
        loadDriverTypes()
        binding?.provinceView?.setOnItemClickListener { adapterView, view, position, id ->
            onSecurityQuestionSelected(adapterView, view, position, id)
        }

    }
}
