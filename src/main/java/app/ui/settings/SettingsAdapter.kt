/*
 * Drives a settings list whose rows come in through updateSettings, where DiffUtil works out the
 * changes, and wires each row to an action. Night mode and biometric rows show a switch whose
 * changes are saved to AppSettings; the biometric change is saved only after a BiometricPrompt
 * succeeds. Clicking a row opens one of three bottom-sheet dialogs (password, mobile number,
 * notification terminals), each built on first use and then toggled between shown and dismissed. A
 * password change that succeeds is followed by a logout request and then restartApp, which wipes
 * local user data and relaunches the activity. A mobile change that succeeds hands off to
 * VerifyFragment. The notification dialog's content is built once, on the first bind, from the
 * states loaded at construction.
 */
package app.ui.settings

import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.auth.VerifyFragment
import callback.RequestCallback
import com.raizlabs.android.dbflow.config.FlowManager
import com.raizlabs.android.dbflow.sql.language.SQLite
import common.AuthType
import common.SettingsDiffCallback
import core.DimenUtil
import core.DrawableIds
import core.StringIds
import core.Theme
import app.dao.UserDao
import app.databinding3.ChangeMobileBindingBase
import app.databinding3.SettingsItemBinding
import app.databinding3.ThreeInputBindingBase
import app.http.ApiRequests
import ir.valvilix.data.local.db.CappDatabase
import ir.valvilix.data.local.db.State
import ir.valvilix.data.local.db.to.SecurityQuestion
import ir.valvilix.data.local.db.to.TrailerType
import ir.valvilix.data.model.SettingsItemEnum
import ir.valvilix.data.model.UserProvider
import ir.valvilix.data.model.bl.StateBL
import ir.valvilix.data.remote.api.model.request.ChangePassInsideApp
import ir.valvilix.data.remote.api.model.response.BaseResponse
import ir.valvilix.data.remote.api.model.response.RequestExecutor
import ir.valvilix.data.remote.api.model.response.SettingsModel
import ir.valvilix.resources.view.util.BoldTv
import ir.valvilix.resources.view.util.BottomSheetAlertDialog
import ir.valvilix.resources.view.util.CheckBox
import ir.valvilix.resources.view.util.DialogUtils
import ir.valvilix.resources.view.util.ImageType
import ir.valvilix.user.model.ChangeMobile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import requests.RequestFactory
import res.DrawableRes
import res.StringRes
import sessions.NavOnlineSessionsHost
import app.settings.AppSettings
import app.state.AdvEventBus
import app.state.IconRes
import app.support.PreferencesProvider
import app.ui.BaseDataBindingFragment

/**
 * fragmentActivity is the context for every view and dialog built here. fragment supplies
 * navigation, lifecycleScope for requests and the host for BiometricPrompt.
 */
class SettingsAdapter(
    var fragmentActivity: FragmentActivity,
    var fragment: BaseDataBindingFragment<*, *>,
    private var settingPref: AppSettings
) :
    RecyclerView.Adapter<SettingsAdapter.SettingsViewHolder>() {

    /**
     * Stays null until the first notification click, then the same dialog is reused for every
     * later toggle.
     */
    private var notificationDialog: BottomSheetAlertDialog? = null

    /**
     * Assigned by the coroutine launched in init, not during construction. Until it is set, the
     * `?.` call in the biometric branch yields null, which matches no case, so the toggle does
     * nothing.
     */
    private var biometricManager: BiometricManager? = null

    private var changePasswordDialog: BottomSheetAlertDialog? = null
    private var changeMobileDialog: BottomSheetAlertDialog? = null
    /**
     * Starts empty, so getItemCount is 0 until updateSettings supplies a list.
     */
    private var settings: List<SettingsModel> = mutableListOf()

    /**
     * One shared view that receives every state card built by addStateItemsToContainer and is set
     * as the notification dialog's custom view.
     */
    private var container = LinearLayout(fragmentActivity).apply {
        orientation = LinearLayout.VERTICAL
    }
    /**
     * Inflated once with no parent, so the same view, together with any text typed earlier, is
     * reused each time the password dialog is built and shown.
     */
    private val passwordBinding =
        ThreeInputBindingBase.inflate(LayoutInflater.from(fragmentActivity), null, false)
    private val mobileBinding =
        ChangeMobileBindingBase.inflate(LayoutInflater.from(fragmentActivity), null, false)
    /**
     * Reused for every navigation to the verify screen and cleared before each use.
     */
    val extras = Bundle()
    private var stateProvider = StateBL()
    /**
     * Read once, when the adapter is created. addStateItemsToContainer dereferences it with `!!`,
     * so a null here makes the first bind throw.
     */
    private var states: List<State>? = stateProvider.states
    /**
     * Set after the first build so the per-state views are added to container only once, even
     * though the builder runs on every bind.
     */
    private var isStateItemsAdded = false

    /**
     * MainScope dispatches on the main thread, so the assignment runs after the constructor
     * returns, not inside it.
     */
    init {
        MainScope().launch {
            withContext(Dispatchers.Main) {
                if (biometricManager == null)
                    biometricManager = BiometricManager.from(fragmentActivity)
            }
        }
    }

    /**
     * attachToParent is false because RecyclerView attaches the item view itself; the parent is
     * passed only so layout params resolve.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingsViewHolder {
        val binding =
            SettingsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SettingsViewHolder(binding)
    }

    /**
     * The first bind of any row populates the notification container. Only the night-mode and
     * biometric rows show the switch; every other id hides it.
     */
    override fun onBindViewHolder(holder: SettingsViewHolder, position: Int) {
        addStateItemsToContainer()
        // Reads the row through holder.layoutPosition, and the switch listener does the same when
        // it fires.
        when (settings[holder.layoutPosition].id) {
            SettingsItemEnum.NightMode.item -> {
                holder.binding.switchButton.visibility = View.VISIBLE
            }

            SettingsItemEnum.BioMetric.item -> {
                holder.binding.switchButton.visibility = View.VISIBLE
            }

            else -> {
                holder.binding.switchButton.visibility = View.GONE
            }
        }
        holder.binding.settings = settings[holder.layoutPosition]
        // The stored value is applied before this binding's listener is attached below.
        holder.binding.switchButton.setCheckedImmediately(settings[holder.layoutPosition].value)
        // The listener looks up the row id at the moment of the change, so it acts on whatever row
        // the holder currently shows.
        holder.binding.switchButton.setOnCheckedChangeListener { buttonView, isChecked ->
            when (settings[holder.layoutPosition].id) {
                SettingsItemEnum.NightMode.item -> {
                    // Runs 200 ms later on the calling thread's looper: store the flag, persist
                    // it, refresh the fragment, then apply the mode.
                    Handler(Looper.myLooper()!!).postDelayed({
                        settingPref.setNightMode(isChecked)
                        settingPref.saveNightMode()
                        fragment.refresh()
                        settingPref.applyNightMode()
                    }, 200)
                }

                SettingsItemEnum.BioMetric.item -> {
                    // Checks whether strong biometrics or the device PIN, pattern or password can
                    // be used. The result is null if biometricManager is not yet assigned.
                    val response =
                        biometricManager?.canAuthenticate(BIOMETRIC_STRONG or DEVICE_CREDENTIAL)
                    // Only two results are handled. For any other code, or null, nothing is saved
                    // and the switch keeps the position the user gave it.
                    when (response) {
                        BiometricManager.BIOMETRIC_SUCCESS -> {
                            showBiometricPrompt(isChecked, holder)
                        }

                        BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                            // Settings.ACTION_BIOMETRIC_ENROLL exists only from API 30 (R), so on
                            // older devices an unenrolled device gets no action.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                val intent = Intent(Settings.ACTION_BIOMETRIC_ENROLL).apply {
                                    putExtra(
                                        Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED,
                                        BIOMETRIC_STRONG or DEVICE_CREDENTIAL
                                    )
                                }
                                fragmentActivity.startActivity(intent)
                            }
                        }
                    }
                }
            }
        }
        holder.binding.container.setOnClickListener {
            // Unlike the switch listener, this click handler uses the `position` captured when the
            // row was bound.
            when (settings[position].id) {
                SettingsItemEnum.ChangePassWord.item -> {
                    togglePasswordDialog()
                }

                // TimerTurn and AutoTurn are listed so they fall into an empty branch; ids not
                // listed at all also do nothing.
                SettingsItemEnum.TimerTurn.item, SettingsItemEnum.AutoTurn.item -> {
                    // these items have no click action
                }

                SettingsItemEnum.ChangePhoneNumber.item -> {
                    toggleMobileDialog()
                }

                SettingsItemEnum.Session.item -> {
                    fragment.navigate(NavOnlineSessionsHost.instance())
                }

                SettingsItemEnum.NotificationState.item -> {
                    toggleNotificationDialog(holder.binding)
                }
            }
        }
    }

    /**
     * The switch has already moved when the prompt appears. Success confirms and persists the new
     * state. An error, which also covers the user cancelling the prompt, puts the switch back. A
     * failed match is not overridden, so the prompt stays open and lets the user retry.
     */
    private fun showBiometricPrompt(isChecked: Boolean, holder: SettingsViewHolder) {
        val biometricPrompt = BiometricPrompt(
            fragment,
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationSucceeded(
                    result: BiometricPrompt.AuthenticationResult
                ) {
                    super.onAuthenticationSucceeded(result)
                    // setCheckedNoEvent keeps this update from firing the switch listener again,
                    // which would open a second prompt.
                    holder.binding.switchButton.setCheckedNoEvent(isChecked)
                    settingPref.setFingerPrintState(isChecked)
                    settingPref.saveFingerPrintState()
                }

                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                    DialogUtils.showMessage(fragmentActivity, fragmentActivity.getString(StringRes.BIOMETRIC_ERROR))
                    // Reverts to the previous position without firing the listener, so the revert
                    // does not start another prompt.
                    holder.binding.switchButton.setCheckedNoEvent(!isChecked)
                }
            })
        // Because DEVICE_CREDENTIAL is allowed, the androidx builder forbids a negative button, so
        // none is set.
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(fragmentActivity.getString(StringRes.BIOMETRIC_TITLE))
            .setSubtitle(fragmentActivity.getString(StringRes.BIOMETRIC_SUBTITLE))
            .setAllowedAuthenticators(BIOMETRIC_STRONG or DEVICE_CREDENTIAL)
            .build()
        biometricPrompt.authenticate(promptInfo)
    }

    override fun getItemCount() = settings.size

    /**
     * The diff is calculated on the calling thread while the old list is still held. settings is
     * replaced before dispatching, so rows rebound by the diff read the new list.
     */
    fun updateSettings(settingsList: List<SettingsModel>) {
        val diffResult = DiffUtil.calculateDiff(SettingsDiffCallback(settingsList, settings))
        settings = settingsList
        diffResult.dispatchUpdatesTo(this)
    }

    inner class SettingsViewHolder(viewItem: SettingsItemBinding) :
        RecyclerView.ViewHolder(viewItem.root) {

        var binding: SettingsItemBinding = viewItem
    }

    /**
     * Builds the dialog on first use around the shared container, then each call flips it: a
     * visible dialog is dismissed, a hidden one is shown.
     */
    private fun toggleNotificationDialog(binding: SettingsItemBinding) {
        if (notificationDialog == null) {
            notificationDialog = BottomSheetAlertDialog.Builder(fragmentActivity).apply {
                setAnimationRes(IconRes.NOTIFICATION)
                setDraggable(false)
                setSubtitle(fragmentActivity.getString(StringRes.NOTIFICATION_SUBTITLE))
                /** add custom view*/
                setCustomView(container)
            }.build()
        }
        notificationDialog?.apply {
            when {
                isShowing -> dismiss()
                else -> show()
            }
        }
    }

    /**
     * The three inputs are used as follows: thirdInput is the current password, secondInput the
     * new one, and firstInput its repetition, which matches the messages in validatePasswords.
     * When validation passes, the current and new values are sent. Otherwise the first failing
     * message is shown inside the dialog's view.
     */
    fun togglePasswordDialog() {
        if (changePasswordDialog == null) {
            changePasswordDialog = BottomSheetAlertDialog.Builder(fragmentActivity).apply {
                setAnimationRes(IconRes.PASSWORD)
                setTitle(fragmentActivity.getString(StringIds.PASSWORD_DIALOG_TITLE))
                setSubtitle(fragmentActivity.getString(StringRes.PASSWORD_SUBTITLE))
                /** add custom view*/
                setCustomView(passwordBinding.root)
                /** add buttons*/
                setPositiveButton(
                    fragmentActivity.getString(StringIds.CONFIRM)
                ) { dialog, _ ->
                    val validationResult = validatePasswords(passwordBinding)
                    if (validationResult.first) {
                        val changePassInsideApp = ChangePassInsideApp(
                            passwordBinding.thirdInput.text.toString(),
                            passwordBinding.secondInput.text.toString(),
                        )
                        // The dialog is handed on so it can be dismissed once the request
                        // succeeds.
                        submitPasswordChange(changePassInsideApp, dialog!!)
                    } else {
                        DialogUtils.showMessageInView(
                            fragmentActivity,
                            passwordBinding.root,
                            validationResult.second
                        )
                    }
                }

            }.build()
        }
        changePasswordDialog?.apply {
            when {
                isShowing -> dismiss()
                else -> show()
            }
        }
    }

    /**
     * Built once with an icon, a title, the mobile input view and a confirm button, then toggled
     * like the other dialogs.
     */
    private fun toggleMobileDialog() {
        if (changeMobileDialog == null) {
            changeMobileDialog = BottomSheetAlertDialog.Builder(fragmentActivity).apply {
                /** add image view*/
                setImage(ImageType.Drawable.value, DrawableRes.MOBILE_ICON, null)
                setTitle(fragmentActivity.getString(StringIds.MOBILE_DIALOG_TITLE))
                /**add buttons*/
                setPositiveButton(fragmentActivity.getString(StringRes.POSITIVE_BUTTON)) { dialog, _ ->
                    validateAndSubmit(dialog)
                }
                /** add custom view*/
                setCustomView(mobileBinding.root)
            }.build()
        }
        changeMobileDialog?.apply {
            when {
                isShowing -> dismiss()
                else -> show()
            }
        }
    }

    /**
     * Only an input that passes isMobileNumberValid is sent. An 11-character input loses its first
     * character; for example, "09123456789" becomes "9123456789". Any other length is sent
     * unchanged. The national code comes from the first stored user row.
     */
    private fun validateAndSubmit(dialog: DialogInterface?) {
        if (isMobileNumberValid(mobileBinding)) {
            val nationalCode = UserDao().getFirst().nationalCode
            val changeMobile = ChangeMobile()
            changeMobile.newMobile = mobileBinding.mobileInput.text.toString()
            if (changeMobile.newMobile.length == 11) {
                changeMobile.newMobile =
                    changeMobile.newMobile.substring(1)
            }
            changeMobile.nationalCode = nationalCode
            submitMobileChange(changeMobile, dialog!!)
        }
    }

    /**
     * Checks run in order (empty, fewer than 11 characters, no match for the stored phone
     * pattern), and the first failure shows its message in the dialog and returns false. For
     * example, "0912" fails on length before the pattern is tried.
     */
    private fun isMobileNumberValid(
        mobileBinding: ChangeMobileBindingBase
    ): Boolean {
        if (mobileBinding.mobileInput.text.isNullOrEmpty()) {
            DialogUtils.showMessageInView(
                fragmentActivity, mobileBinding.root, fragmentActivity.getString(StringIds.MOBILE_EMPTY)
            )
            return false
        }

        // The null case already returned above through isNullOrEmpty, so `!!` cannot throw here.
        if (mobileBinding.mobileInput.text?.length!! < 11) {
            DialogUtils.showMessageInView(
                fragmentActivity,
                mobileBinding.root,
                fragmentActivity.getString(StringIds.MOBILE_TOO_SHORT)
            )
            return false
        }

        if (!PreferencesProvider.getPhonePattern()
                .matches(mobileBinding.mobileInput.text.toString())
        ) {
            DialogUtils.showMessageInView(
                fragmentActivity, mobileBinding.root,
                fragmentActivity.getString(StringIds.MOBILE_INVALID)
            )
            return false
        }

        return true
    }

    /**
     * Returns on the first failing check, in this order: current password empty, new password
     * under 6 characters, repetition empty, new and repetition different, new equal to current.
     * The length check comes before the emptiness check, so an empty new password yields
     * PASSWORD_TOO_SHORT. For example, current "abc123", new "abc123" and repetition "abc123" pass
     * the first four checks and fail on the last.
     */
    private fun validatePasswords(
        passwordBinding: ThreeInputBindingBase
    ): Pair<Boolean, String> {
        if (passwordBinding.thirdInput.text.isNullOrEmpty()) {
            return Pair(false, fragmentActivity.getString(StringIds.CURRENT_PASSWORD_EMPTY))
        }

        if (passwordBinding.secondInput.text?.length!! < 6) {
            return Pair(
                false,
                fragmentActivity.getString(StringIds.PASSWORD_TOO_SHORT)
            )
        }

        if (passwordBinding.firstInput.text?.isEmpty() == true) {
            return Pair(false, fragmentActivity.getString(StringIds.NEW_PASSWORD_EMPTY))
        }

        if (passwordBinding.secondInput.text.toString() != passwordBinding.firstInput.text.toString()) {
            return Pair(false, fragmentActivity.getString(StringIds.PASSWORDS_MISMATCH))
        }

        if (passwordBinding.secondInput.text.toString() == passwordBinding.thirdInput.text.toString()) {
            return Pair(
                false,
                fragmentActivity.getString(StringIds.PASSWORD_SAME_AS_CURRENT)
            )
        }
        // The message is empty on success; the caller reads it only when the flag is false.
        return Pair(true, "")
    }

    /**
     * Shows a loading view inside the password form while the request runs. On a response it hides
     * the keyboard and dismisses the dialog, and only when isSuccess is true does it go on to log
     * out. Failures and errors show their message inside the form and leave the dialog open.
     */
    private fun submitPasswordChange(
        changePassInsideApp: ChangePassInsideApp,
        dialog: DialogInterface
    ) {
        RequestExecutor<BaseResponse<Any>>(
            fragmentActivity,
            fragment.lifecycleScope
        )
            .addListener(object : RequestCallback<BaseResponse<Any>> {
                override fun onSuccess(model: BaseResponse<Any>?) {
                    PreferencesProvider.hideKeyboard(passwordBinding.root)
                    dialog.dismiss()
                    if (model!!.isSuccess) {
                        submitLogout(dialog)
                    }
                }

                override fun onFailure(model: BaseResponse<Any>?) {
                    DialogUtils.showMessageInView(
                        fragmentActivity,
                        passwordBinding.root,
                        model?.message
                    )
                }

                override fun onStart() {
                    DialogUtils.addLoadingView(passwordBinding.root as ViewGroup)
                }

                override fun onError(throwable: Throwable?) {
                    DialogUtils.showMessageInView(
                        fragmentActivity,
                        passwordBinding.root,
                        throwable?.message
                    )
                }

            })
            .addRequest(ApiRequests.changePassword(changePassInsideApp))
            .executeWithOriginalResponse()
    }

    /**
     * On any response it hides the keyboard, removes a snackbar from the form, shows the server
     * message and dismisses the dialog. When isSuccess is true it opens VerifyFragment with the
     * auth type and the submitted number, in the form it was sent, such as "9123456789".
     */
    private fun submitMobileChange(changeMobile: ChangeMobile, dialog: DialogInterface) {
        RequestExecutor<BaseResponse<Any>>(
            fragmentActivity,
            fragment.lifecycleScope
        )
            .addListener(object : RequestCallback<BaseResponse<Any>> {
                override fun onSuccess(model: BaseResponse<Any>?) {
                    PreferencesProvider.hideKeyboard(mobileBinding.root)
                    DialogUtils.removeSnackbarView(mobileBinding.root as ViewGroup)
                    DialogUtils.showInfoMessage(fragmentActivity, model?.message)
                    dialog.dismiss()
                    if (model!!.isSuccess) {
                        // Clearing first keeps keys from an earlier navigation out of this one.
                        extras.clear()
                        val verifyFragment = VerifyFragment()
                        extras.putInt(
                            fragmentActivity.getString(StringIds.KEY_TYPE), AuthType.ChangePhoneNumber.value
                        )
                        extras.putString(
                            fragmentActivity.getString(StringIds.KEY_MOBILE), changeMobile.newMobile
                        )
                        fragment.replaceFragment(verifyFragment, extras, true)
                    }
                }

                // On failure or error the dialog stays open with the message shown in the form, so
                // the user can correct the number and resubmit.
                override fun onFailure(model: BaseResponse<Any>?) {
                    DialogUtils.showMessageInView(
                        fragmentActivity,
                        mobileBinding.root, model?.message
                    )
                    PreferencesProvider.hideKeyboard(mobileBinding.root)
                }

                override fun onStart() {
                    DialogUtils.addLoadingView(mobileBinding.root as ViewGroup)
                }

                override fun onError(throwable: Throwable?) {
                    DialogUtils.showMessageInView(
                        fragmentActivity,
                        mobileBinding.root, throwable?.message
                    )
                    PreferencesProvider.hideKeyboard(mobileBinding.root)
                }
            })
            .addRequest(RequestFactory.changeMobile(changeMobile))
            .executeWithOriginalResponse()
    }

    /**
     * Called after a password change succeeds. Its loading view is attached to the activity
     * because the password dialog has already been dismissed by then.
     */
    fun submitLogout(dialogInterface: DialogInterface) {
        RequestExecutor<BaseResponse<Any>>(fragmentActivity, fragment.lifecycleScope)
            .addListener(object : RequestCallback<BaseResponse<Any>> {
                // A logout that succeeds ends in restartApp. A failure or error only shows a
                // message, and the local session is left as it was.
                override fun onSuccess(model: BaseResponse<Any>?) {
                    DialogUtils.showInfoMessage(
                        fragmentActivity,
                        fragmentActivity.getString(StringIds.LOGOUT_SUCCESS)
                    )
                    dialogInterface.dismiss()
                    restartApp()
                }

                override fun onFailure(model: BaseResponse<Any>?) {
                    DialogUtils.showMessage(fragmentActivity, model?.message)
                }

                override fun onStart() {
                    DialogUtils.addLoadingViewToActivity(fragmentActivity)
                }

                override fun onError(throwable: Throwable) {
                    DialogUtils.showMessage(fragmentActivity, throwable.message)
                }

            })
            .addRequest(ApiRequests.logout())
            .executeWithOriginalResponse()
    }

    /**
     * Clears the in-memory user and resets the stored terminal id to 0. It then deletes every row
     * from each model table of CappDatabase except TrailerType and SecurityQuestion, relaunches
     * this activity's own class with FLAG_ACTIVITY_CLEAR_TOP and finishes the current instance.
     */
    fun restartApp() {
        UserProvider.getInstance().user = null
        PreferencesProvider.saveTerminalId(fragmentActivity, 0)
        val databaseClasses = FlowManager.getDatabase(CappDatabase::class.java).modelClasses
        // Table classes are compared by fully-qualified name, so only the two named classes keep
        // their rows.
        for (table in databaseClasses as List<Class<Any>>) {
            if (table.name != TrailerType::class.java.name && table.name != SecurityQuestion::class.java.name) {
                SQLite.delete(table).execute()
            }
        }
        fragmentActivity.apply {
            // Starts the same Activity class as the current one.
            val intent = Intent(fragmentActivity, fragmentActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            AdvEventBus.countData.value = 2
            finish()
        }
    }

    /**
     * For each state it builds a card. The card has a header row holding the state name and an
     * arrow icon, and below it a FrameLayout that starts hidden and wraps a RadioGroup with one
     * CheckBox per terminal. Tapping the card shows or hides that area. Each checkbox stores its
     * state in AppSettings, keyed by terminal id.
     */
    private fun addStateItemsToContainer() {
        if (!isStateItemsAdded) {
            val radioButtons = mutableListOf<RadioGroup>()
            /** for each state adds radiogroup(inside frame layout) and options*/
            for (i in states!!.indices) {

                val rBtn = RadioGroup(fragmentActivity)
                val containerLayout = LinearLayout(fragmentActivity).apply {
                    gravity = Gravity.CENTER
                    setPadding(
                        DimenUtil.spacing(fragmentActivity),
                        DimenUtil.spacing(fragmentActivity),
                        DimenUtil.spacing(fragmentActivity),
                        DimenUtil.spacing(fragmentActivity),
                    )
                }
                val lyt = LinearLayout(fragmentActivity)
                val expandableLayout = FrameLayout(fragmentActivity)
                val imgView = ImageView(fragmentActivity)
                val bTv = BoldTv(ContextThemeWrapper(fragmentActivity, Theme.TITLE), null, 0).apply {
                    gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
                }
                lyt.orientation = LinearLayout.HORIZONTAL
                val containerLp = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                val lpL = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                rBtn.layoutParams =
                    ir.valvilix.resources.view.util.RadioGroup.RadioGroupLayoutParams(MATCH_PARENT, WRAP_CONTENT)
                val frmLp = FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
                containerLp.setMargins(
                    0,
                    DimenUtil.spacing(fragmentActivity),
                    0,
                    DimenUtil.bottomSpacing(fragmentActivity)
                )
                containerLayout.orientation = LinearLayout.VERTICAL
                containerLayout.background =
                    ContextCompat.getDrawable(fragmentActivity, DrawableIds.CARD_BACKGROUND)
                containerLayout.layoutParams = containerLp
                lyt.layoutParams = lpL
                imgView.setImageDrawable(
                    ContextCompat.getDrawable(
                        fragmentActivity,
                        DrawableIds.ARROW_ICON
                    )
                )
                frmLp.setMargins(
                    DimenUtil.spacing(fragmentActivity),
                    0,
                    DimenUtil.spacing(fragmentActivity),
                    DimenUtil.spacing(fragmentActivity)
                )
                expandableLayout.layoutParams = frmLp
                radioButtons.add(rBtn)

                expandableLayout.visibility = View.GONE
                // The listener is on the whole card, so a tap anywhere on it toggles the terminal
                // list.
                containerLayout.setOnClickListener {
                    expandableLayout.visibility =
                        if (expandableLayout.visibility == View.VISIBLE) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                }
                for (terminal in 0 until states!![i].terminals().size) {
                    val rb = CheckBox(ContextThemeWrapper(fragmentActivity, Theme.CHECKBOX), null, 0)
                    // The view id is the terminal id converted to Int, and the listener turns it
                    // back into a string for the key. Terminal 42 becomes view id 42 and is saved
                    // under "42", the same key getTerminalState reads below.
                    rb.id = states!![i].terminals()[terminal].id.toInt()
                    // This listener is attached before the initial checked state is applied from
                    // AppSettings a few lines down.
                    rb.setOnCheckedChangeListener { buttonView, isChecked ->
                        settingPref.saveTerminalState(
                            buttonView.id.toString(),
                            isChecked
                        )
                    }
                    rb.layoutParams =
                        ir.valvilix.resources.view.util.RadioGroup.RadioGroupLayoutParams(MATCH_PARENT, WRAP_CONTENT)
                    rb.isChecked =
                        settingPref.getTerminalState(states!![i].terminals()[terminal].id.toString())
                    rb.text = states!![i].terminals()[terminal].name
                    rBtn.addView(rb)
                    // Terminals flagged isSelected are also passed to the group's check by view
                    // id.
                    if (states!![i].terminals()[terminal].isSelected) {
                        rBtn.check(rb.id)
                    }
                }
                bTv.text = states!![i].name
                bTv.text = states!![i].name
                (lyt.layoutParams as LinearLayout.LayoutParams).weight = 1f
                bTv.layoutParams = (lyt.layoutParams as LinearLayout.LayoutParams)
                lyt.addView(bTv)
                lyt.addView(imgView)
                containerLayout.addView(lyt)
                containerLayout.addView(expandableLayout)
                expandableLayout.addView(rBtn)
                // Each finished card is appended to the shared container shown in the notification
                // dialog, in the order the states are listed.
                container.addView(containerLayout)
            }

            // Set only after every state's views are added, so later binds skip the whole build.
            isStateItemsAdded = true
        }
    }

}
