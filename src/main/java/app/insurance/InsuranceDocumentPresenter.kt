/*
 * Shows one insurance record and handles its policy PDF and its confirm or reject actions.
 * attachView reads the fragment arguments, starts a fetch keyed by either an insurance request id
 * or a request id, registers a download-complete receiver and labels a three-step state bar.
 * onSuccess receives the fetched record, sets the step from its status, builds slider entries from
 * its non-empty fields and checks whether the PDF already sits in the public Downloads folder.
 * downloadInsurance opens that file or enqueues it, and the receiver opens it once the matching
 * download finishes. onDetach unregisters the receiver that attachView registered, so the two
 * calls must come in that order.
 */
package app.insurance

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.View
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.ui.settings.PlateAdapter as SliderAdapter
import app.base.BaseActivity
import app.databinding3.InsuranceDetailsBinding
import app.http.ApiRequests
import app.http.AppState
import app.ui.NavigatingFragment
import strings.StringRes2
import verify.VerifyFragment
import ir.valvilix.data.model.SliderItemImage
import ir.valvilix.data.remote.api.model.request.InsuranceResponse
import ir.valvilix.data.remote.api.model.request.VehicalesInsurance
import ir.valvilix.data.remote.api.model.response.BaseResponse
import ir.valvilix.data.remote.api.model.response.RequestExecutor
import ir.valvilix.resources.view.util.CappAlertDialog as SimpleAlertDialog
import ir.valvilix.resources.view.util.BottomSheetAlertDialog
import ir.valvilix.resources.view.util.DialogUtils
import java.io.File
import insurancedetails.NotifsModel
import resources.ColorRes
import resources.StringIds
import ua.AmountFormatter
import util.AuthType
import ui.fragment.InsideTerminalServiceFragment
import parcel.ParcelUtils
import stepbar.StepState
import ids.ResIds
import callback.RequestCallback
import presenter.BindingCallback

/**
 * Serves as the binding's handler (attachView sets it) and as the callback for the main insurance
 * fetch; confirm and reject use their own anonymous callbacks instead.
 */
class InsuranceDocumentPresenter(val activity: FragmentActivity, val fragment: NavigatingFragment) : BaseActivity(activity), BindingCallback<InsuranceDetailsBinding?>, RequestCallback<BaseResponse<InsuranceResponse>> {
    var binding: InsuranceDetailsBinding? = null
        private set
    /**
     * Created in attachView, so it stays null until then.
     */
    private var insuranceExecutor: RequestExecutor<BaseResponse<InsuranceResponse>>? = null
    /**
     * Set only when the arguments carry the vehicle-insurance key; onSuccess relies on it being
     * non-null in that same branch.
     */
    private var vehicalesInsurance: VehicalesInsurance? = null
    private var confirmExecutor: RequestExecutor<BaseResponse<Any?>>? = null
    private var rejectExecutor: RequestExecutor<BaseResponse<Any?>>? = null
    private var requestId: String? = null
    /**
     * Read once at construction, so arguments set on the fragment afterwards are not seen here.
     */
    private val arguments = fragment.arguments
    /**
     * Stays null until onSuccess runs, so a download that completes before the record arrives is
     * announced but not opened.
     */
    var completePlateNumber: String? = null
        private set
    /**
     * Resolves to the same folder that downloadInsurance and onSuccess compute again for their
     * existence checks.
     */
    private val downloadDirectory: String = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path
    /**
     * Zero means nothing has been enqueued yet; downloadInsurance sets it, and only the latest
     * enqueued download is tracked.
     */
    var downloadId: Long = 0
        private set
    private val downloadReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE == action && intent.extras != null) {
                // Defaults to -1 when the extra is missing; together with the zero check,
                // broadcasts for other downloads or from before any enqueue are ignored.
                val downloadedFileId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
                if (downloadId != 0L && downloadId == downloadedFileId) {
                    DialogUtils.showSuccess(activity, "دانلود با موفقیت انجام شد")
                    binding?.actionButton?.text = "مشاهده بیمه نامه"
                    // Runs on the main looper one second later and reads completePlateNumber at
                    // that moment, not when the broadcast arrived.
                    Handler(Looper.getMainLooper()).postDelayed({
                        if (completePlateNumber != null) {
                            openPdf(completePlateNumber!!)
                        }
                    }, 1000)
                }
            }
        }
    }

    override fun attachView(binding: InsuranceDetailsBinding?) {
        this.binding = binding
        this.binding?.handler = this
        insuranceExecutor = RequestExecutor(fragment.context, fragment.lifecycleScope)
        // The vehicle-insurance key is checked before the request-id key; when neither key is
        // present, no fetch starts and the screen stays empty.
        if (arguments != null) {
            if (arguments!!.containsKey(activity.getString(StringIds.vehicleInsuranceKey))) {
                vehicalesInsurance = ParcelUtils.unwrap(arguments!!.getParcelable<Parcelable>(getString2(StringIds.vehicleInsuranceKey)))
                // The fetch takes an insurance request id and a request id, and this path passes 0
                // for the request id.
                insuranceExecutor!!.addRequest(ApiRequests.fetchInsuranceResponse(vehicalesInsurance!!.InsuranceRequestId.toLong(), 0L)).addListener(this).executeWithOriginalResponse()
                // Sets the step bar right away from the passed status, before the response
                // arrives; onSuccess applies the same status again.
                updateStatus(vehicalesInsurance!!.status)
            } else if (arguments!!.containsKey(activity.getString(StringRes2.requestId))) {
                requestId = arguments!!.getString(activity.getString(StringRes2.requestId))
                // Here the insurance request id is 0 instead; a value such as "1234" becomes
                // 1234L, and a non-numeric string throws NumberFormatException.
                insuranceExecutor!!.addRequest(ApiRequests.fetchInsuranceResponse(0L, requestId!!.toLong())).addListener(this).executeWithOriginalResponse()
            }
        }

        // Registered on every attachView call; each call needs a matching onDetach, or the
        // receiver stays registered with the activity.
        activity.registerReceiver(downloadReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        // Three labels, matching the StepState.ONE to THREE values that updateStatus picks.
        this.binding!!.stateBar.setStateDescriptionData(arrayOf<String>(
                "ارسال مدارک",
                "تایید مدارک",
                "صدور بیمه"
        ))
        this.binding!!.stateBar.setDescriptionTopSpaceIncrementer(10f)
    }

    /**
     * Shows an error when the record has no PDF URL. If the target file already exists it is
     * opened, so the same file is not downloaded twice; otherwise the download is enqueued.
     */
    fun downloadInsurance(v: View, insuranceResponse: InsuranceResponse) {
        if (insuranceResponse.insuranceInfo.pdfUrl() == null) {
            DialogUtils.showError(getActivityContext(), getString2(StringRes2.pdfUrlMissing))
        } else if (insuranceResponse.insuranceInfo.pdfUrl().isNullOrEmpty()) {
            DialogUtils.showError(getActivityContext(), getString2(StringRes2.pdfUrlEmpty))
        } else {
            val root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()
            // A file path, not a directory: for a plate "12A345" it is Downloads/ followed by the
            // fixed prefix and 12A345, with no extension.
            val myDir = File(root + "/" + "بیمه نامه" + insuranceResponse.vehicaleInfo.CompletePlateNumber)
            if (myDir.exists()) {
                openPdf(insuranceResponse.vehicaleInfo.CompletePlateNumber)
            } else {
                val request = DownloadManager.Request(Uri.parse(insuranceResponse.insuranceInfo.pdfUrl()))
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
                // Uses the same name that the existence check above, onSuccess and openPdf build;
                // renaming it in one place alone breaks opening and the "already downloaded"
                // check.
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "بیمه نامه" + insuranceResponse.vehicaleInfo.CompletePlateNumber)
                request.setMimeType("application/pdf")
                Toast.makeText(activity, "در حال دانلود", Toast.LENGTH_LONG).show()
                // Storing the id is what lets downloadReceiver recognize this download's
                // completion broadcast.
                downloadId = (getAppContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
            }
        }
    }

    /**
     * Builds a chooser around a content URI for the downloaded file and offers a raw file URI
     * intent as an extra initial choice. If the chooser cannot start, it tries the file URI intent
     * directly and shows that error's message if this also fails.
     */
    fun openPdf(completePlateNumber: String) {
        val file = File(downloadDirectory, "بیمه نامه$completePlateNumber")
        val openFileIntent = Intent(Intent.ACTION_VIEW)
        openFileIntent.setData(Uri.fromFile(file))

        // FileProvider needs this authority to match a provider declared for the app; otherwise
        // getUriForFile throws before any intent is built.
        val uri = FileProvider.getUriForFile(getAppContext(), getAppContext().getPackageName() + ".provider", file)

        val viewIntent = Intent(Intent.ACTION_VIEW)
        // Without the read grant, the receiving PDF viewer could not open the content URI.
        viewIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        viewIntent.setDataAndType(uri, "application/pdf")

        val chooser = Intent.createChooser(viewIntent, "باز کردن PDF")
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf<Intent?>(openFileIntent))

        try {
            activity.startActivity(chooser)
        } catch (e: Exception) {
            try {
                activity.startActivity(openFileIntent)
            } catch (ex: Exception) {
                DialogUtils.showError(activity, ex.message)
            }
        }
    }

    /**
     * Stores the insurance under the same key that attachView checks first, so a screen built on
     * this presenter would skip the network id path.
     */
    fun openDetails(v: View, insurance: VehicalesInsurance) {
        val arguments = Bundle()
        arguments.putParcelable(activity.getString(StringIds.vehicleInsuranceKey), ParcelUtils.wrap(insurance))
        fragment.addFragmentWithBackStack(NotifsModel(), arguments)
    }

    /**
     * Creates a new executor on each call, so repeated taps send separate confirm requests.
     */
    fun confirmInsurance(v: View, insuranceResponse: InsuranceResponse) {
        confirmExecutor = RequestExecutor(activity, fragment.lifecycleScope)
        confirmExecutor!!.addRequest(ApiRequests.confirmCustomerPolicy(insuranceResponse.insuranceInfo.id()))?.addListener(object : RequestCallback<BaseResponse<Any?>> {
            override fun showLoading() {
                DialogUtils.showProgress(activity)
            }

            override fun onSuccess(s: BaseResponse<Any?>?) {
                if (s != null) {
                    // Either SMS code means the action needs a verification step, so
                    // VerifyFragment gets the auth type and insurance id; any other non-null
                    // response counts as done and returns to the terminal service screen.
                    if (s.code != AppState.SendSmsSuccess.code && s.code != AppState.SendSmsSuccessLater.code) {
                        // Pops this screen first, so the added fragment replaces it rather than
                        // stacking on top.
                        fragment.popBackStack()
                        fragment.addFragmentSimple(InsideTerminalServiceFragment())
                        DialogUtils.showSuccess(activity, getString2(StringIds.confirmSuccess))
                    } else {
                        val bundle = Bundle()
                        bundle.putInt(getString2(StringIds.authTypeKey), AuthType.insuranceConfirm.value())
                        bundle.putLong(getString2(ResIds.INSURANCE_ID), insuranceResponse.insuranceInfo.id())
                        fragment.addFragmentWithBackStack(VerifyFragment(), bundle)
                        DialogUtils.showSuccess(activity, s.message)
                    }
                }
            }

            // Both the failure and the error paths show only the message; the screen stays as it
            // was.
            override fun onFailure(failure: BaseResponse<Any?>?) {
                DialogUtils.showError(activity, failure?.message)
            }

            override fun onError(t: Throwable?) {
                DialogUtils.showError(activity, t?.message)
            }
        })?.executeWithOriginalResponse()
    }

    /**
     * Mirrors confirmInsurance; only the request, the auth type passed to VerifyFragment and the
     * success string differ.
     */
    fun rejectInsurance(v: View, insuranceResponse: InsuranceResponse) {
        rejectExecutor = RequestExecutor(activity, fragment.lifecycleScope)
        rejectExecutor!!.addRequest(ApiRequests.cancelInsurance(insuranceResponse.insuranceInfo.id()))?.addListener(object : RequestCallback<BaseResponse<Any?>> {
            override fun showLoading() {
                DialogUtils.showProgress(activity)
            }

            override fun onSuccess(s: BaseResponse<Any?>?) {
                if (s != null) {
                    if (s.code != AppState.SendSmsSuccess.code && s.code != AppState.SendSmsSuccessLater.code) {
                        fragment.popBackStack()
                        fragment.addFragmentSimple(InsideTerminalServiceFragment())
                        DialogUtils.showSuccess(activity, getString2(StringIds.rejectSuccess))
                    } else {
                        val bundle = Bundle()
                        bundle.putInt(getString2(StringIds.authTypeKey), AuthType.insuranceReject.value())
                        bundle.putLong(getString2(ResIds.INSURANCE_ID), insuranceResponse.insuranceInfo.id())
                        fragment.addFragmentWithBackStack(VerifyFragment(), bundle)
                        DialogUtils.showSuccess(activity, s.message)
                    }
                }
            }

            override fun onFailure(failure: BaseResponse<Any?>?) {
                DialogUtils.showError(activity, failure?.message)
            }

            override fun onError(t: Throwable?) {
                DialogUtils.showError(activity, t?.message)
            }
        })?.executeWithOriginalResponse()
    }

    /**
     * Maps status 2 to step two, 4 to step three, 5 and 6 to step two, and anything else (such as
     * 0 or 3) to step one.
     */
    fun updateStatus(status: Int) {
        when (status) {
            2 -> {
                binding!!.stateBar.setCurrentStateNumber(StepState.TWO)
            }

            4 -> {
                binding!!.stateBar.setCurrentStateNumber(StepState.THREE)
            }

            5, 6 -> {
                binding!!.stateBar.setCurrentStateNumber(StepState.TWO)
            }

            else -> {
                binding!!.stateBar.setCurrentStateNumber(StepState.ONE)
            }
        }

        // Statuses 5 and 6 share step two with status 2, and the changed background color is what
        // tells them apart.
        if (status == 5 || status == 6) binding!!.stateBar.setBackgroundColor(activity.getResources().getColor(ColorRes.stateBarBackground))

        // Status 4 is the only one that also marks every step completed.
        if (status == 4) {
            binding!!.stateBar.markStatesCompleted(true)
            binding!!.stateBar.setAllStatesCompleted(true)
        }
    }

    /**
     * Unregistering a receiver that was not registered throws, so this must follow attachView.
     */
    override fun onDetach() {
        activity.unregisterReceiver(downloadReceiver)
    }

    override fun showLoading() {
        DialogUtils.showProgress(getActivityContext())
    }

    /**
     * A null response or null result changes nothing on screen.
     */
    override fun onSuccess(s: BaseResponse<InsuranceResponse>?) {
        if (s?.result != null) {
            val insuranceResponse = s.result

            // In the arguments path, the passed vehicle info replaces the fetched one, keeping its
            // already-set CompletePlateNumber; otherwise the plate string is built from PlateNo
            // and PlateSerial.
            if (arguments != null && arguments!!.containsKey(getString2(StringIds.vehicleInsuranceKey))) {
                insuranceResponse!!.vehicaleInfo = vehicalesInsurance!!
                updateStatus(vehicalesInsurance!!.status)
            } else {
                updateStatus(insuranceResponse!!.vehicaleInfo.status)
                insuranceResponse.vehicaleInfo.CompletePlateNumber = AmountFormatter.getCompletePlateNumber(activity,
                        insuranceResponse.vehicaleInfo.PlateNo, insuranceResponse.vehicaleInfo.PlateSerial)
            }

            // Saved for downloadReceiver, which opens the file by this plate after a download
            // completes.
            completePlateNumber = insuranceResponse!!.vehicaleInfo.CompletePlateNumber

            binding?.setInsuranceResponse(insuranceResponse)
            val images = ArrayList<SliderItemImage>()
            // Adds one slider entry for each non-empty owner, policy and insurer field, so the
            // list holds zero to three entries.
            if (insuranceResponse.insuranceInfo?.ownerName()?.isNotEmpty() == true) {
                images.add(SliderItemImage(activity.getString(StringRes2.ownerNameTitle), insuranceResponse.insuranceInfo?.ownerName()!!))
            }
            if (insuranceResponse.insuranceInfo?.policyNumber()?.isNotEmpty() == true) {
                images.add(SliderItemImage(activity.getString(StringRes2.policyNumberTitle), insuranceResponse.insuranceInfo?.policyNumber()!!))
            }

            if (insuranceResponse.insuranceInfo?.insurerName()?.isNotEmpty() == true) {
                images.add(SliderItemImage(activity.getString(StringRes2.insurerNameTitle), insuranceResponse.insuranceInfo?.insurerName()!!))
            }

            // The pager is hidden when no field yields an entry.
            if (images.size > 0) {
                val sliderAdapter = SliderAdapter(activity, false, fragment)
                sliderAdapter.items = images
                binding?.imagePager?.setAdapter(sliderAdapter)
            } else {
                binding?.imagePager?.visibility = View.GONE
            }

            val root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()
            val myDir = File(root + "/" + "بیمه نامه" + insuranceResponse.vehicaleInfo.CompletePlateNumber)
            // The details view is shown only when the PDF file for this plate already exists.
            binding?.setShowDetails(myDir.exists())
        }
    }

    override fun onFailure(failure: BaseResponse<InsuranceResponse>?) {
        DialogUtils.showError(getActivityContext(), failure?.message)
        // Only failure code -146 also leaves the screen; other failures just show the message.
        if (failure != null && failure.code == -146) fragment.popBackStack()
    }

    override fun onError(t: Throwable?) {
        DialogUtils.showError(getActivityContext(), t?.message)
    }

    //region CONFIRM INSURANCE
    fun showConfirmDialog(v: View, insuranceResponse: InsuranceResponse) {
        // Confirming dismisses the dialog and then sends the confirm request; cancelling just
        // dismisses it.
        SimpleAlertDialog.Builder(activity)
                .setMessage(activity.getString(StringRes2.confirmDialogMessage))
                .setTitle(getString2(StringRes2.confirmDialogTitle))
                .setPositiveButton(activity.getString(StringIds.confirm)) { dialog: DialogInterface?, which: Int -> this.onConfirmClick(v, insuranceResponse, dialog, which) }
                .setNegativeButton(getString2(StringIds.cancel)) { dialog: DialogInterface?, which: Int -> this.onCancelClick(dialog, which) }.create().show()
    }

    /**
     * Dismisses before the request starts, so the progress dialog from showLoading is not covered
     * by this one.
     */
    private fun onConfirmClick(v: View, insuranceResponse: InsuranceResponse, dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
        confirmInsurance(v, insuranceResponse)
    }

    /**
     * Dismisses without sending anything.
     */
    private fun onCancelClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    } //endregion

    //region REJECT INSURANCE
    fun showRejectDialog(v: View, insuranceResponse: InsuranceResponse) {
        // Same flow as the confirm dialog, but shown as a bottom sheet that leads to
        // rejectInsurance.
        BottomSheetAlertDialog.Builder(activity).setTitle(getString2(StringRes2.rejectDialogTitle))
                .setSubtitle(activity.getString(StringRes2.rejectDialogSubtitle))
                .setPositiveButton(activity.getString(StringIds.confirm)) { dialog: DialogInterface?, which: Int -> onRejectClick(v, insuranceResponse, dialog, which) }
                .setNegativeButton(getString2(StringIds.cancel)) { dialog: DialogInterface?, which: Int -> onDismissClick(dialog, which) }.build().show()
    }

    /**
     * Dismisses the sheet first, then sends the cancel request.
     */
    private fun onRejectClick(v: View, insuranceResponse: InsuranceResponse, dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
        rejectInsurance(v, insuranceResponse)
    }

    /**
     * Closes the sheet without sending a request.
     */
    private fun onDismissClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    } //endregion
}
