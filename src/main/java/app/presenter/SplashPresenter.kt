/*
 * Decides where the app goes after launch. Without a stored user token it opens MainActivity at
 * once; otherwise it checks app state with the server, stops on an emulator or rooted device, asks
 * for a fingerprint or device credential when that lock is on, and then forwards any notification
 * extras to MainActivity. After starting the main screen, proceedToMain fetches a Firebase
 * messaging token if none is stored, registers it with the server and saves it in shared
 * preferences only after the server accepts it. bind must run first, since checkAppState and
 * proceedToMain use the lateinit binding.
 */
package app.presenter

import strings.StringRes2
import keys.KeyRes
import android.content.Intent
import android.content.SharedPreferences
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.google.firebase.messaging.FirebaseMessaging
import com.raizlabs.android.dbflow.config.FlowManager
import app.support.PreferencesProvider
import ir.valvilix.data.local.db.CappDatabase
import ir.valvilix.data.local.db.to.SecurityQuestion
import ir.valvilix.data.local.db.to.TrailerType
import ir.valvilix.data.model.UserProvider
import ir.valvilix.data.remote.api.model.response.BaseResponse
import ir.valvilix.resources.view.util.DeviceSecurityChecker
import ir.valvilix.resources.view.util.DialogUtils
import ir.valvilix.view.controller.activity.MainActivity
import ir.valvilix.view.controller.activity.SplashActivity
import app.base.BaseActivity
import app.base.PreferenceUtil
import app.util.StringUtils
import requests.SplashRequest
import requests.TokenRegistrar
import callback.RequestCallback
import s8.g_2
import prefs.StringIds
import app.settings.AppSettings
import app.databinding3.LottieLoadingBinding
import contract.BindingCallback
import java.util.concurrent.Executor

class SplashPresenter(private val activity: SplashActivity, private val fragmentActivity: FragmentActivity) :
    BaseActivity(activity), BindingCallback<LottieLoadingBinding> {

    lateinit var binding: LottieLoadingBinding
    /**
     * Assigned in proceedToMain before any token is sent, so sendFcmToken's success callback finds
     * it initialized.
     */
    lateinit var sharedPreferences: SharedPreferences
    /**
     * These three are set only when the fingerprint lock is on.
     */
    private lateinit var executor: Executor
    private lateinit var biometricPrompt: BiometricPrompt
    private lateinit var promptInfo: BiometricPrompt.PromptInfo

    private fun isLoggedOutOrDisabled(): Boolean {
        // True when the device checker reports an emulator or root; a null from isEmulator counts
        // as false because of the == true comparison.
        return DeviceSecurityChecker.isEmulator() == true || DeviceSecurityChecker.isRooted()
    }

    private fun showBiometricPrompt() {
        val appSettings = AppSettings.getInstance(activity)
        // With the lock off the prompt is skipped and the flow goes straight to proceedToMain.
        if (appSettings.getFingerPrintState()) {
            executor = ContextCompat.getMainExecutor(activity)
            val callback = BiometricCallback(appSettings, this)

            biometricPrompt = BiometricPrompt(fragmentActivity, executor, callback)
            // Either a strong biometric or the device PIN, pattern or password satisfies the
            // prompt; title and subtitle are fixed literals rather than resources.
            promptInfo = BiometricPrompt.PromptInfo.Builder()
                .setTitle("احراز هویت")
                .setSubtitle("لطفا حسگر اثر انگشت را لمس نمایید")
                .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG or BiometricManager.Authenticators.DEVICE_CREDENTIAL)
                .build()

            // The result arrives on the main executor in BiometricCallback.
            biometricPrompt.authenticate(promptInfo)
        } else {
            proceedToMain()
        }
    }

    private fun checkAppState() {
        binding.isVisible = true
        // A null response counts as failure: the loading view is hidden and the title becomes
        // null.
        SplashRequest().send(activity, activity.lifecycleScope) { response ->
            if (response?.isSuccess() == true) {
                if (!isLoggedOutOrDisabled()) {
                    showBiometricPrompt()
                } else {
                    // On a flagged device the flow stops here and the splash stays open with the
                    // message.
                    DialogUtils.showMessage(activity, getString(StringRes2.insecure_device))
                }
            } else {
                binding.isVisible = false
                // The server message replaces the title; tapping the loading animation set up in
                // bind runs this check again.
                binding.title = response?.message
            }
        }
    }

    private class BiometricCallback(
        private val appSettings: AppSettings,
        private val presenter: SplashPresenter
    ) : BiometricPrompt.AuthenticationCallback() {
        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
            // Only ERROR_NO_BIOMETRICS leads anywhere; other errors, such as a cancelled prompt,
            // leave the user on the splash screen.
            super.onAuthenticationError(errorCode, errString)
            // No fingerprint enrolled: turn the lock off and go on
            if (errorCode == BiometricPrompt.ERROR_NO_BIOMETRICS) {
                appSettings.setFingerPrintState(false)
                appSettings.saveFingerPrintState()
                presenter.proceedToMain()
            }
        }

        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
            super.onAuthenticationSucceeded(result)
            presenter.proceedToMain()
        }
    }

    private fun sendFcmToken(token: String) {
        TokenRegistrar().register(
            activity, token, activity.lifecycleScope,
            object : RequestCallback<BaseResponse<Any>> {
                // Failures are ignored: the token is not stored, so the empty stored value makes
                // the next proceedToMain fetch and send it again.
                override fun onResponseError(e: BaseResponse<Any>) {}
                override fun onSuccess(response: BaseResponse<Any>) {
                    // Saved under the fcm_token key only after the server accepts it.
                    PreferenceUtil.putString(
                        sharedPreferences, getString(KeyRes.fcm_token), token
                    )
                }

                override fun onRequestFinished() {}
                override fun onError(e: Throwable) {}
            }
        )
    }

    fun openMainActivity() {
        // A plain launch with no notification extras, after which the splash is finished so back
        // does not return to it.
        val intent = Intent(activity, MainActivity::class.java)
        activity.startActivity(intent)
        activity.finish()
    }

    fun proceedToMain() {
        // Initializes the lateinit sharedPreferences; this must happen before sendFcmToken can be
        // reached below.
        sharedPreferences = PreferenceUtil.getPrefs(activity, fragmentActivity.getString(StringIds.preferences_name))
        // Defaults to an empty string when nothing was saved; the check below treats null and
        // empty alike.
        var fcmToken =
            PreferenceUtil.getString(sharedPreferences, fragmentActivity.getString(KeyRes.fcm_token), "")

        if (activity.intent.hasExtra(fragmentActivity.getString(KeyRes.from_notification))) {
            activity.intent.extras?.getBoolean(fragmentActivity.getString(KeyRes.from_notification))?.let {
                // Extras are forwarded only when from_notification is true and a notification type
                // is present; from_notification false, or a missing type, opens MainActivity
                // plainly.
                if (it && activity.intent.hasExtra(fragmentActivity.getString(KeyRes.notification_type))) {

                    val intent = Intent(activity, MainActivity::class.java)
                    intent.putExtra(fragmentActivity.getString(KeyRes.from_notification), true)
                    intent.putExtra(
                        fragmentActivity.getString(KeyRes.notification_type),
                        activity.intent.extras!!.getInt(fragmentActivity.getString(KeyRes.notification_type))
                    )
                    intent.putExtra(
                        fragmentActivity.getString(StringRes2.notification_extra),
                        activity.intent.extras?.getString(fragmentActivity.getString(StringRes2.notification_extra))
                    )
                    // The optional extra is copied only when the incoming intent has it.
                    if (activity.intent.hasExtra(fragmentActivity.getString(StringRes2.notification_optional_extra)))
                        intent.putExtra(
                            fragmentActivity.getString(StringRes2.notification_optional_extra),
                            activity.intent.extras?.getString(fragmentActivity.getString(StringRes2.notification_optional_extra))
                        )

                    activity.startActivity(intent)
                } else {
                    activity.startActivity(Intent(activity, MainActivity::class.java))
                }
            }
        } else {
            activity.startActivity(Intent(activity, MainActivity::class.java))
        }
        // The splash finishes in every branch; the token work below still runs in this object
        // afterwards.
        activity.finish()

        binding.isVisible = true
        // Only when no token is stored is the Firebase token fetched asynchronously and sent
        // through sendFcmToken; a failed task is dropped and tried again the next time
        // proceedToMain runs.
        if (fcmToken == null || fcmToken == "") {
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    fcmToken = task.result
                    sendFcmToken(fcmToken!!)
                }
            }
        }
    }

    override fun onStart() {
    }

    override fun bind(binding: LottieLoadingBinding) {
        this.binding = binding

        // A non-empty user token goes through the server check; without one MainActivity opens
        // directly, with no device check or fingerprint prompt.
        if (StringUtils.isNotEmpty(UserProvider.getInstance().token)) {
            checkAppState()
        } else {
            binding.isVisible = true
            activity.startActivity(Intent(activity, MainActivity::class.java))
            activity.finish()
        }
        // Lets the user retry checkAppState by tapping the animation, for example after a failed
        // check.
        binding.loadingAnimation.setOnClickListener { checkAppState() }
    }

    fun clearDataAndRestart() {
        // Clears the in-memory user first, then handles the database, then restarts MainActivity.
        UserProvider.getInstance().user = null
        // Resetting the stored terminal id to 0 leaves no terminal chosen.
        PreferencesProvider.saveTerminalId(fragmentActivity, 0L)
        FlowManager.getDatabase(CappDatabase::class.java)
            .modelClasses
            .forEach {
                // Compared by fully qualified class name, so the call below is skipped for these
                // two model classes only and runs for every other class.
                if (it.name != TrailerType::class.java.name &&
                    it.name != SecurityQuestion::class.java.name) {
                    g_2().b(it).f()
                }
            }
        val newActivity = Intent(activity, MainActivity::class.java).apply {
            // CLEAR_TOP finishes activities above an existing MainActivity in the task instead of
            // stacking a new one, and the splash itself is finished next.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        activity.startActivity(newActivity)
        activity.finish()
    }
}
