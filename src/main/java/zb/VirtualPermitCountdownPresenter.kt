/*
 * Presents one virtual permit with a live countdown to its expiry and lets the user cancel it.
 * bind must be called first. bindViews creates the RequestExecutor, unwraps the permit from the
 * fragment arguments and wires the observable countdown text and enabled flag into the binding.
 * populatePermit then fills the destination row and starts a CountDownTimer from the permit's
 * expireAt value. Each tick rewrites countdownText as HH:MM:SS, and finishing sets isActive to
 * false, which statusMessage also reads. showCancelDialog asks for confirmation and then sends a
 * delete request for the id stored in preferences; success shows a bottom sheet alert and pops the
 * fragment.
 */
package zb

import app.databinding.PermitBinding
import android.content.DialogInterface
import android.os.CountDownTimer
import android.view.View
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import network.api.ApiRepository
import ir.valvilix.data.remote.api.model.response.BaseResponse
import ir.valvilix.data.remote.api.model.response.RequestExecutor
import ir.valvilix.icapp.model.VirtualPermit
import ir.valvilix.resources.view.util.BottomSheetAlertDialog
import ir.valvilix.resources.view.util.DialogUtils
import ir.valvilix.resources.view.util.VtapAlertDialog
import la.IconRes
import app.base.BaseActivity
import app.base.PreferenceUtil
import rd.RequestCallback
import sc.StringIds
import app.ui.BaseDataBindingFragment
import parcel.ParcelUtils
import ya.StringRes2
import yd.BindingCallback
import java.util.concurrent.TimeUnit

class VirtualPermitCountdownPresenter(
    activity: FragmentActivity,
    fragment: BaseDataBindingFragment<*, *>
) : BaseActivity(activity), BindingCallback<PermitBinding>,
    RequestCallback<BaseResponse<Any>> {
    private lateinit var binding: PermitBinding
    private val fragment: BaseDataBindingFragment<*, *>
    private var countDownTimer: CountDownTimer? = null
    /**
     * Created in bindViews, so a confirmed cancel only works after bind has run.
     */
    private lateinit var requestExecutor: RequestExecutor<BaseResponse<Any>>
    private var permit: VirtualPermit? = null
    // Used to format time
    val hourInMilliSecond = TimeUnit.SECONDS.toMillis(3600)
    private val minuteInMilliSecond = TimeUnit.SECONDS.toMillis(60)
    private val secondInMilliSecond = TimeUnit.SECONDS.toMillis(1)

    //Text which will change while counting down
    private val countdownText = ObservableField<String>()
    /**
     * Starts true and turns false when the countdown finishes or when the permit's expireAt is
     * exactly zero; it is bound as the layout's enabled flag.
     */
    private val isActive = ObservableField(true)
    /**
     * Called when the view and the necessary child binders, if any, should be bound to the object.
     *
     * @param binding The binding object (eg: ActivityMainBinding, FragmentMainBinding, etc. which
     * is auto generated based on the xml file name)
     */
    override fun bind(binding: PermitBinding) {
        this.binding = binding
        bindViews()
        populatePermit(binding)
    }

    private fun populatePermit(binding: PermitBinding) {
        // The action row is hidden only when both destination city and status are absent;
        // otherwise both texts are set, and either one may still be null.
        if (permit!!.destinationCity == null && permit!!.states == null) {
            binding.actionRow.setVisibility(View.GONE)
        } else {
            binding.actionRow.setVisibility(View.VISIBLE)
            binding.subtitleView.setText(permit!!.destinationCity)
            binding.statusView.setText(permit!!.states)
        }
        if (permit != null) {
            // The whole part of expireAt becomes seconds and its first decimal digit becomes
            // tenths, so 90.35 gives 90 and 3.
            val seconds: Int = permit!!.expireAt.toInt()
            val milliseconds: Int = (permit!!.expireAt % 1 * 10).toInt()
            // An exact zero leaves nothing to count, so the permit is shown inactive and no timer
            // is created.
            if (permit!!.expireAt == 0.0f) {
                isActive.set(false)
            } else {
                startCountdown(seconds, milliseconds)
                // startCountdown only builds the timer, so it has to be started here.
                countDownTimer!!.start()
            }
        }
    }

    override fun onSuccess(baseResponse: BaseResponse<Any>) {
        val dialog = BottomSheetAlertDialog.Builder(activity)
            .setTitle(getString(StringIds.success_title))
            .setSubtitle(getString(StringRes2.permit_delete_success_message))
            .setCancelable(true)
            .setPositiveButton(
                getString(StringIds.ok)
            ) { dialogInterface: DialogInterface, i: Int -> (dialogInterface).dismiss() }
            .build()
        if (!dialog.isShowing()) {
            dialog.show()
        }
        // The fragment is popped right after the alert is shown, without waiting for the user to
        // dismiss it.
        fragment.popBackStack()
    }

    override fun onFailure(baseResponse: BaseResponse<Any>) {
        DialogUtils.showError(activity, baseResponse.message)
    }

    override fun onError(throwable: Throwable) {
        DialogUtils.showError(activity, throwable.message)
    }

    fun showCancelDialog() {
        val alert = VtapAlertDialog.Builder(activity)
            .setTitle(fragment.getString(StringRes2.permit_delete_title))
            .setTimeout(6000L)
            .setAnimation(IconRes.warning)
            .setMessage(fragment.getString(StringRes2.permit_delete_description))
            .setNegativeButton(
                activity.getString(StringIds.cancel)
            ) { dialog: DialogInterface, which: Int -> this.dismissDialog(dialog, which) }
            .setPositiveButton(
                activity.getString(StringIds.confirm)
            ) { dialog: DialogInterface, which: Int ->
                this.onCancelConfirmed(
                    dialog,
                    which
                )
            }
            .create()
        if (!alert.isShowing()) {
            alert.show()
        }
    }

    private fun dismissDialog(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    private fun onCancelConfirmed(dialog: DialogInterface, which: Int) {
        // The id to delete comes from shared preferences, not from the displayed permit; a missing
        // key yields 0.
        val id = PreferenceUtil.getLong(
            PreferenceUtil.getPrefs(activity, getString(StringIds.preferences_name)),
            getString(StringIds.preference_key_id), 0L
        )
        requestExecutor
            .addListener(this)
            .addRequest(
                ApiRepository.deleteVirtualPermit(
                    id
                )
            )
            .executeWithOriginalResponse()
        // The dialog is dismissed right after the request is queued, without waiting for the
        // response.
        dialog.dismiss()
    }

    private fun bindViews() {
        requestExecutor = RequestExecutor(activity, fragment.lifecycleScope)
        val mExtras = fragment.getArguments()
        if (mExtras != null && mExtras.containsKey(getString(StringRes2.permit))) {
            permit = ParcelUtils.unwrap(mExtras.getParcelable(getString(StringRes2.permit)))
        }
        // Observable fields are bound rather than plain values, so later countdown ticks and the
        // finish update the layout without rebinding.
        binding.setTitle(countdownText)
        binding.setEnabled(isActive)
        binding.setPermit(permit)
    }

    override fun showLoading() {
        DialogUtils.showProgressDialog(activity)
    }

    override fun hideLoading() {
        DialogUtils.hideLoading(activity)
    }

    override fun onCancel() {
        // Stops the ticks; the timer is null when expireAt was zero or populatePermit never ran.
        countDownTimer?.cancel()
    }

    private fun startCountdown(secondsD: Int, millisecondsD: Int) {
        val seconds: Long = secondsD.toLong()
        val milliseconds = millisecondsD * 100
        // Tenths are scaled by 100, so 90 seconds and 3 tenths give a 90,300 ms countdown that
        // ticks once a second.
        val duration = TimeUnit.SECONDS.toMillis(seconds) + milliseconds
        val tick = TimeUnit.SECONDS.toMillis(1)
        countDownTimer = object : CountDownTimer(duration, tick) {
            override fun onFinish() {
                // Finishing also flips isActive, which disables the bound view and changes
                // statusMessage.
                countdownText.set("00:00:00")
                isActive.set(false)
            }

            // Example: with 3,725,000 ms left, this yields 1 hour, 2 minutes and 5 seconds, and
            // each part is padded to two digits, giving 01:02:05. Hours are not capped, so 100 or
            // more hours print three digits.
            override fun onTick(millisUntilFinished: Long) {
                // Used for formatting digit to be in 2 digits only
                // remaining hours from milliseconds
                val hrs =
                    (millisUntilFinished / hourInMilliSecond).toInt()
                // remaining minutes from milliseconds
                val min =
                    (millisUntilFinished % hourInMilliSecond / minuteInMilliSecond).toInt()
                // remaining seconds from milliseconds
                val sec =
                    (millisUntilFinished % minuteInMilliSecond / secondInMilliSecond).toInt()
                var finalHrs: String? = null
                var finalMin: String? = null
                var finalSec: String? = null
                finalHrs = if (hrs > 9) {
                    hrs.toString() + ""
                } else {
                    "0$hrs"
                }
                finalMin = if (min > 9) {
                    min.toString() + ""
                } else {
                    "0$min"
                }
                finalSec = if (sec > 9) {
                    "$sec"
                } else {
                    "0$sec"
                }
                countdownText.set(String.format("%s:%s:%s", finalHrs, finalMin, finalSec))
            }
        }
    }

    /**
     * An active permit always gets the active message whatever its status; once inactive,
     * vpsStatus 2 and 5 pick the end and reject messages, and any other value falls back to the
     * expiry message.
     */
    val statusMessage: String
        get() = if (isActive.get() == true) {
            activity.getString(StringRes2.permit_active_message)
        } else if (permit!!.vpsStatus == 2L) {
            activity.getString(StringRes2.permit_status_end_message)
        } else if (permit!!.vpsStatus == 5L) {
            activity.getString(StringRes2.permit_status_reject_message)
        } else {
            activity.getString(StringRes2.permit_expire_message)
        }

    init {
        // fragment is assigned in this trailing init block; it supplies the arguments, the
        // lifecycleScope and popBackStack.
        this.fragment = fragment
    }
}
