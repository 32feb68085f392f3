/*
 * Shows the driver's turn for the terminal saved in preferences. checkLocation either fetches the
 * turn at once or, when the terminal needs a location check, runs a LocationChecker whose status
 * callback starts the fetch or writes a reason into the binding. Replies come back through
 * onSuccess, onError and onTurnResult, which fill TurnDetailBinding and show or hide its confirm
 * and delete controls. bind must run before any location or request callback, because those
 * callbacks dereference binding with !!. The dialog methods let the user take a new turn, cancel
 * one, share it or view its details.
 */
package app.driver.turn

import android.Manifest
import android.content.Intent
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import network.api.ApiRepository
import app.base.BaseActivity
import callback.RequestCallback
import app.state.FragmentHost
import core.IconRes
import app.databinding.TurnDetailBinding
import app.databinding.TurnFragmentBinding
import db.AdsView
import app.support.LocationChecker
import app.support.LocationListener2
import app.support.LocationStatus
import app.support.PreferencesProvider
import driverres.StringIds
import ua.AmountFormatter
import ir.valvilix.data.local.db.to.Terminal
import ir.valvilix.data.model.Turn
import ir.valvilix.data.model.bl.TerminalBL
import ir.valvilix.data.model.bl.TrailerTypeBL
import ir.valvilix.data.remote.api.model.response.BaseResponse
import ir.valvilix.data.remote.api.model.response.RequestExecutor
import ir.valvilix.resources.view.util.BottomSheetAlertDialog
import ir.valvilix.resources.view.util.DialogUtils
import ir.valvilix.resources.view.util.FragmentName
import ir.valvilix.resources.view.util.TimedAlertDialog
import app.request.action.CargoIdRequest
import app.request.action.TurnRequest
import sharedres.StringRes2
import app.http.AppState
import app.ui.BaseDataBindingFragment
import viewbinding.BindingCallback

class TurnStatusPresenter(fragmentActivity: FragmentActivity, private val fragment: BaseDataBindingFragment<*, *>)
    :
    BaseActivity(fragmentActivity),
    BindingCallback<TurnDetailBinding>,
    RequestCallback<BaseResponse<Turn>> {
    /**
     * Only bind sets this. Until bind runs, every callback that uses binding!! throws.
     */
    var binding: TurnDetailBinding? = null
        private set
    /**
     * Holds the last turn from onSuccess or from a successful fetch in showTerminalDialog.
     * shareTurn reads it and does nothing while it is null.
     */
    private var turn: Turn? = null
    /**
     * Copy of the last successful turn's status, written only in onSuccess.
     */
    private var status: Int = 0
    /**
     * The details sheet built by the latest showTurnDetails call.
     */
    private var dialog: BottomSheetAlertDialog? = null
    /**
     * Created on the first non-empty ad code and never replaced, so ad codes from later responses
     * are ignored. hideAdsLayout hides the ad area only while this is still null.
     */
    private var adsView: AdsView? = null

    /**
     * Requests run in the fragment's lifecycleScope, so they are tied to the fragment's lifecycle
     * rather than this object's.
     */
    private val requestExecutor: RequestExecutor<BaseResponse<Turn>> =
        RequestExecutor(activity, fragment.lifecycleScope)
    /**
     * Read once at construction, so requestTurn and showPaymentDialog keep this id even if
     * preferences change later.
     */
    private val terminalId: Long = PreferencesProvider.instance.getTerminalId(fragmentActivity)

    /**
     * Loaded once. Its coordinates and VTS distance set the area that locationChecker tests
     * against.
     */
    private val terminal: Terminal = TerminalBL().getById(terminalId)

    /**
     * Checks the device position against the terminal point within the VTS distance. Only the
     * Available status leads to a server request; every other status leaves confirm hidden and
     * explains why.
     */
    private val locationChecker: LocationChecker = LocationChecker(
        terminal.latitude, terminal.longitude, terminal.getVTS_Distance(), fragmentActivity,
        object : LocationListener2 {
            override fun onStatusChanged(locationStatus: LocationStatus) {
                when (locationStatus) {
                    // A new turn request is issued each time Available is reported.
                    LocationStatus.Available -> requestTurn()
                    LocationStatus.FarAway -> {
                        binding!!.confirmVisible = false
                        binding!!.description =
                            fragmentActivity.getString(StringIds.descriptionFarAway)
                        binding!!.title = fragmentActivity.getString(StringRes2.titleFarAway)
                    }
                    LocationStatus.IsMock -> {
                        binding!!.confirmVisible = false
                        binding!!.description =
                            fragmentActivity.getString(StringIds.descriptionMockLocation)
                        binding!!.title = fragmentActivity.getString(StringRes2.titleMockLocation)
                    }
                    LocationStatus.NotAvailable -> {
                        binding!!.confirmVisible = false
                        binding!!.description =
                            fragmentActivity.getString(StringIds.descriptionLocationUnavailable)
                        binding!!.title = fragmentActivity.getString(StringRes2.titleLocationUnavailable)
                    }
                    // GpsOnButNotFound and any unlisted status show the same title and description
                    // as NotAvailable.
                    LocationStatus.GpsOnButNotFound -> {
                        binding!!.confirmVisible = false
                        binding!!.description =
                            fragmentActivity.getString(StringIds.descriptionLocationUnavailable)
                        binding!!.title = fragmentActivity.getString(StringRes2.titleLocationUnavailable)
                    }
                    else -> {
                        binding!!.confirmVisible = false
                        binding!!.description =
                            fragmentActivity.getString(StringIds.descriptionLocationUnavailable)
                        binding!!.title = fragmentActivity.getString(StringRes2.titleLocationUnavailable)
                    }
                }
            }
        })

    /**
     * Decides whether location matters. For example, if isCheckLocation is true but the VTS
     * distance is 0.0, the turn is requested with no location check.
     */
    private fun checkLocation() {
        if (!terminal.isCheckLocation || terminal.getVTS_Distance() == 0.0) {
            requestTurn()
        } else {
            // For NotPermission or GpsOff the user is prompted and confirm is hidden, but the code
            // still falls through to locationChecker.start().
            if (locationChecker.checkPermissionStatus() == LocationStatus.NotPermission) {
                showLocationPermissionDialog()
                binding!!.confirmVisible = false
                binding!!.description =
                    fragmentActivity.getString(StringIds.descriptionLocationUnavailable)
                binding!!.title = getString(StringRes2.titleLocationPermission)
            } else if (locationChecker.checkPermissionStatus() == LocationStatus.GpsOff) {
                DialogUtils.instance.showConfirmDialog(
                    fragmentActivity,
                    fragmentActivity.getString(StringRes2.messageGpsOff),
                    fragmentActivity.getString(StringRes2.buttonConfirm)
                ) {
                    // Opens the system location settings so the user can turn GPS on.
                    fragmentActivity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                }
                binding!!.description =
                    fragmentActivity.getString(StringIds.descriptionGpsOff)
                binding?.title = fragment.getString(StringRes2.messageGpsOff)
                binding!!.confirmVisible = false
            }
            // Runs in every location-checked case, including after the permission or GPS prompt,
            // so a later status report can overwrite the message set above.
            locationChecker.start()
        }
    }

    /**
     * Asks for fine location behind a confirm dialog. Both branches make the same request with
     * code 2001, so the answer reaches the activity's permission-result callback under that code.
     */
    private fun showLocationPermissionDialog() {
        DialogUtils.instance.showConfirmDialog(
            fragmentActivity,
            fragmentActivity.getString(StringRes2.messageLocationPermission),
            fragmentActivity.getString(StringRes2.buttonConfirm)
        ) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    fragmentActivity,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                ActivityCompat.requestPermissions(
                    fragmentActivity,
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    2001
                )
            } else {
                ActivityCompat.requestPermissions(
                    fragmentActivity,
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    2001
                )
            }
        }
    }

    /**
     * Registers this object as the listener and runs the getTurn call for terminalId. The results
     * arrive in the RequestCallback overrides below.
     */
    private fun requestTurn() {
        requestExecutor.addListener(this).addRequest(ApiRepository.instance.getTurn(terminalId))
            .executeWithOriginalResponse()
    }

    /**
     * Keeps the binding for all later callbacks. Pull-to-refresh stops the spinner at once and
     * reruns the whole location check rather than calling requestTurn directly.
     */
    override fun bind(fragmentDriverTurnStatusBinding: TurnDetailBinding) {
        this.binding = fragmentDriverTurnStatusBinding
        fragmentDriverTurnStatusBinding.swipeRefresh.setOnRefreshListener {
            binding!!.swipeRefresh.isRefreshing = false
            reloadLocationStatus()
        }
        // Only alpha changes, so the subtitle keeps its place in the layout while hidden.
        binding!!.agreeCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding!!.subtitleView.alpha = 0f
            } else {
                binding!!.subtitleView.alpha = 1f
            }
        }
    }

    /**
     * Looks up a string resource by a built name. Status 4 gives "prompt_turn_status_4".
     * getIdentifier returns 0 when no such string exists, and the method then returns null.
     */
    fun getPromptText(status: Int): String? {
        val resources = activity.resources
        val promptResourceName = String.format("prompt_turn_status_%s", status)
        val resId = resources.getIdentifier(
            promptResourceName,
            "string",
            activity.packageName
        )
        return if (resId != 0 && resId != -1) activity.getString(resId) else null
    }

    /**
     * Fills the display-only fields (trailer type name, terminal name, formatted plate) on the
     * result before it is handed to the binding.
     */
    override fun onSuccess(response: BaseResponse<Turn>) {
        this.turn = response.result
        response.result.trailerTypeName = TrailerTypeBL().getNameByCode(response.result.trailerTypeCode)
        response.result.terminalName = TerminalBL().getNameById(terminalId)
        response.result.completePlateNo =
            AmountFormatter.instance.formatPlate(activity, response.result.plateNo, response.result.plateSerialNo)
                .toString()
        binding!!.swipeRefresh.isRefreshing = false
        // The error of an earlier try (no package, no turn) goes once the turn is shown.
        DialogUtils.instance.dismissSnackbar()
        binding!!.turn = response.result
        binding!!.confirmVisible = true
        // The delete control appears only for statuses 1, 2 and 4.
        binding!!.deleteVisible =
            response.result.status == 1 || response.result.status == 2 || response.result.status == 4
        status = response.result.status
        when (status) {
            // For these statuses a closed-turn error is shown, but the turn stays bound and
            // confirm stays visible.
            8, 16, 32, 64, 128, 256, 512 -> {
                DialogUtils.instance.showError(fragmentActivity, getString(StringRes2.messageTurnClosed))
            }
        }
        // A null or empty ad code hides the ad area. Otherwise bindAds builds the ad view only if
        // none exists yet.
        val adsCode = response.result.adsCode
        if (adsCode == null || adsCode.isEmpty()) {
            binding!!.toolbar.salonAdsMainLayout.visibility = View.GONE
        } else {
            bindAds(response.result.adsCode!!, binding!!)
        }
    }

    /**
     * Connects AdsView to the toolbar's ad views. Once adsView is set, later calls change nothing.
     */
    private fun bindAds(adsCode: String, binding: TurnDetailBinding) {
        if (adsView == null) {
            adsView = AdsView(
                fragmentActivity,
                binding.toolbar.salonAdsMainLayout,
                adsCode,
                binding.toolbar.salonAdsOpenDescriptionImageView,
                binding.toolbar.salonAdsCloseDescriptionImageView,
                binding.toolbar.salonAdsGoToLink,
                binding.toolbar.salonAdsDescriptionTxt,
                binding.toolbar.salonAdsTxtSubject,
                binding.toolbar.salonAdsSmallPic,
                binding.toolbar.salonAdsDetailLayout,
                binding.toolbar.salonAdsBigPic,
                binding.toolbar.salonAdsPlayVideo,
                fragment
            )
        }
    }

    /**
     * Stops the refresh spinner and shows the throwable's message. The bound turn and visibility
     * flags are left as they were.
     */
    override fun onError(throwable: Throwable) {
        binding!!.swipeRefresh.isRefreshing = false
        DialogUtils.instance.showError(activity, throwable.message)
    }

    /**
     * Handles server replies by code: an invalid turn, an unpaid turn sent to the host's invoice
     * summary, and every other code shown as an error.
     */
    override fun onTurnResult(turnBaseResponse: BaseResponse<Turn>) {
        binding!!.swipeRefresh.isRefreshing = false
        if (turnBaseResponse.code == AppState.INVALID_TURN.code) {
            // The positive button calls showTerminalDialog(null), so no view is disabled while
            // that dialog is open.
            val dialog = BottomSheetAlertDialog.Builder(activity)
                .setTitle(getString(StringIds.titleInvalidTurn))
                .setSubtitle(turnBaseResponse.message)
                .setCancelable(true)
                .setPositiveButton(fragmentActivity.getString(StringRes2.titleGetTurn)) { dialog, _ ->
                    dialog.dismiss()
                    showTerminalDialog(null)
                }
                .setNegativeButton(getString(StringIds.buttonCancel)) { dialog, _ ->
                    dialog.dismiss()
                }
                .build()

            if (!dialog.isShowing)
                dialog.show()

            binding!!.confirmVisible = false
            binding!!.deleteVisible = false
            // A fresh lookup. If it yields no terminal, the title gets an empty name through the
            // elvis operator.
            val terminalBL = TerminalBL()
            val terminal = terminalBL.getById(terminalId)
            binding!!.title = String.format(
                getString(StringRes2.titleNoTurnFormat),
                terminal?.name ?: ""
            )
        } else if (turnBaseResponse.code == AppState.NotPaymentForTurnIpg.code) {
            (fragment.context as FragmentHost).updateInvoiceSummary(
                0,
                85L,
                null,
                false,
                FragmentName.GetTurnFragment.value
            )
        } else {
            // Any other code: the server message becomes both the error and the title, and both
            // actions are hidden.
            DialogUtils.instance.showError(fragment.activity, turnBaseResponse.message)
            binding!!.confirmVisible = false
            binding!!.deleteVisible = false
            binding!!.title = turnBaseResponse.message
            binding!!.description =
                fragmentActivity.getString(StringIds.descriptionTurnError)
        }
    }

    /**
     * Stops the location checker so it no longer calls back into this object.
     */
    override fun stopLocationUpdates() {
        locationChecker.stop()
    }

    fun reloadLocationStatus() {
        checkLocation()
    }

    /**
     * Dismisses the progress dialog every time. The ad area is hidden only when no AdsView was
     * ever created.
     */
    override fun hideAdsLayout() {
        DialogUtils.instance.dismissProgress(activity)
        if (adsView == null) {
            binding!!.toolbar.salonAdsMainLayout.visibility = View.GONE
        }
    }

    /**
     * Asks whether to take a turn at the saved terminal. v stays disabled while the dialog is open
     * and is enabled again by either button or by dismissal. The 6000L timeout is in milliseconds.
     */
    fun showTerminalDialog(v: View?) {
        v?.isEnabled = false
        val dialog = TimedAlertDialog.Builder(activity)
            .setTitle(activity.getString(StringRes2.titleGetTurn))
            .setTimeout(6000L)
            .setMessage(String.format(activity.getString(StringRes2.messageGetTurnFormat), terminal.name))
            .setNegativeButton(activity.getString(StringIds.buttonNo)) { dialog, _ ->
                v?.isEnabled = true
                dialog?.dismiss()
            }
            .setPositiveButton(activity.getString(StringIds.buttonYes)) { dialog, _ ->
                v?.isEnabled = true
                // Uses the id from getSavedTerminalId, not the terminalId field that requestTurn
                // uses.
                val terminalSelectedId = PreferencesProvider.instance.getSavedTerminalId(fragmentActivity)
                val request = TurnRequest()
                request.fetchTurn(activity, terminalSelectedId, fragment.lifecycleScope) {
                    // The callback value must not be null. On success the turn is bound and shown
                    // first, and its display fields are filled on the same object afterwards.
                    if (it!!.isSuccess) {
                        DialogUtils.instance.dismissSnackbar()
                        binding!!.deleteVisible = true
                        binding!!.turn = it.result
                        binding!!.confirmVisible = true
                        turn = it.result
                        it.result!!.trailerTypeName = TrailerTypeBL().getNameByCode(it.result!!.trailerTypeCode)
                        it.result!!.terminalName = TerminalBL().getNameById(terminalSelectedId)
                        it.result!!.completePlateNo = AmountFormatter.instance.formatPlate(
                            activity,
                            it.result!!.plateNo,
                            it.result!!.plateSerialNo
                        ).toString()
                    } else {
                        // Failures with the TrailerTypeDisable code are not shown to the user.
                        if (it.code != AppState.TrailerTypeDisable.code) {
                            DialogUtils.instance.showError(fragment.activity, it.message)
                        }
                    }
                }
                dialog.dismiss()
            }
            .build()
        if (!dialog.isShowing) {
            dialog.show()
        }
        // Set after show, so any dismissal, including by timeout, enables v again.
        dialog.setOnDismissListener {
            v?.isEnabled = true
        }
    }

    /**
     * Confirms cancelling the turn for terminalId. When requestCargoById reports true, the bound
     * turn is changed locally: front cleared, status set to 32, delete hidden. Status 32 is one of
     * the values onSuccess treats as closed.
     */
    fun showPaymentDialog(view: View) {
        view.isEnabled = false
        val dialog = TimedAlertDialog.Builder(activity)
            .setTitle(getString(StringRes2.titleCancelTurn))
            .setTimeout(6000L)
            .setAnimation(IconRes.dialogAnimation)
            .setMessage(activity.getString(StringRes2.messageCancelTurn))
            .setNegativeButton(activity.getString(StringIds.buttonNo)) { dialog, _ ->
                view.isEnabled = true
                dialog.dismiss()
            }
            .setPositiveButton(activity.getString(StringIds.buttonYes)) { dialog, _ ->
                view.isEnabled = false
                val request = CargoIdRequest()
                request.requestCargoById(activity, terminalId, fragment.lifecycleScope) {
                    if (it) {
                        binding?.turn?.turnFront = ""
                        binding?.turn?.status = 32
                        binding?.deleteVisible = false
                    }
                }
                dialog.dismiss()
            }
            .build()

        // The dialog has just been built, so it is normally shown. The dismiss branch only runs if
        // it is already showing.
        if (!dialog.isShowing)
            dialog.show()
        else
            dialog.dismiss()
        dialog.setOnDismissListener {
            view.isEnabled = true
        }
    }

    /**
     * Builds a plain-text share from five formatted resources (turn number, date and time, trailer
     * type, front, credit) and opens the system chooser.
     */
    fun shareTurn() {
        turn?.run {
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            val shareTxt =
                fragment.getString(StringRes2.shareTurnNo, this.turnNo.toString()) + fragment.getString(
                    StringRes2.shareDateTime,
                    this.dateTime
                ) + fragment.getString(StringRes2.shareTrailerType, this.trailerTypeName) + fragment.getString(
                    StringRes2.shareTurnFront,
                    this.turnFront
                ) + fragment.getString(StringRes2.shareEtebar, this.etebarString)
            shareIntent.putExtra(Intent.EXTRA_TEXT, String.format(shareTxt))
            shareIntent.type = "text/plain"
            fragmentActivity.startActivity(Intent.createChooser(shareIntent, getString(StringRes2.shareChooserTitle)))
        }
    }

    /**
     * Inflates the details layout with this object as its viewModel. A new sheet is built on every
     * call, so the isShowing check applies to the fresh dialog.
     */
    fun showTurnDetails(view: View, turn: Turn?) {
        if (turn != null) {
            val layoutInflater = LayoutInflater.from(fragment.context)
            val contentView = TurnFragmentBinding.inflate(layoutInflater, null, false)
            contentView.turn = turn
            contentView.viewModel = this
            // If the fragment has no context, dialog becomes null and the !! below throws, so the
            // fragment must be attached.
            dialog = fragment.context?.let {
                BottomSheetAlertDialog.Builder(it)
                    .setTitle(fragment.getString(StringRes2.titleTurnDetails) + " " + AmountFormatter.instance.format(turn.turnNo))
                    .setCustomView(contentView.root)
                    .setNegativeButton(getString(StringIds.buttonClose)) { d, _ ->
                        d.dismiss()
                    }.build()
            }
            if (dialog!!.isShowing) {
                dialog?.dismiss()
            } else dialog?.show()
        } else {
            // Called with a null turn, it shows a no-turn error instead of a sheet.
            DialogUtils.instance.showError(fragmentActivity, fragmentActivity.getString(StringRes2.messageNoTurn))
        }
    }
}
