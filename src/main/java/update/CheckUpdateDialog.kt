/*
 * Shows a full-screen bottom sheet that offers an app update, downloads the APK with Ion and then
 * hands it to the system installer. The Builder inflates a DownloadLayoutBinding and keeps it,
 * with the url, on itself. It gives the binding's root view to the dialog, which sets it as
 * content in onCreate. The secondary button's label serves as the state: while it reads the
 * download text, install() routes into download() and startDownload(). A successful download
 * relabels the button to install and calls install() again, which opens the installer on
 * Update.apk. Dismissing the dialog cancels the Ion requests tied to the context.
 */
package update

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.Window
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import app.binding.DownloadLayoutBinding
import app.state.ErrorStringRes
import app.state.IconRes
import com.google.android.material.bottomsheet.BottomSheetDialog
import common.StringIds
import ir.valvilix.resources.view.util.BottomSheetAlertDialog
import ir.valvilix.resources.view.util.DialogUtils
import com.koushikdutta.ion.Ion

import java.io.File

/**
 * The dialog itself only holds the content view; the layout, listeners and download state all live
 * in the Builder that creates it.
 */
class CheckUpdateDialog(context: Context) : BottomSheetDialog(context) {

    /**
     * Set by Builder.create before the dialog is shown; if it stays null, onCreate sets no content
     * at all.
     */
    private var view: View? = null
    /**
     * Runs on the first show(), so create() must have assigned view by then. The logging call
     * configures the shared default Ion instance, so it affects every request made through it, not
     * only this dialog's.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        Ion.getDefault(context).configure().setLogging("ion-sample", 3)
        super.onCreate(savedInstanceState);
        // Must come before setContentView below, because window features cannot be requested once
        // content exists.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        view?.let { setContentView(it) };
        // Stretches the window to fill the screen in both directions after the content is in
        // place.
        window?.setLayout(MATCH_PARENT, MATCH_PARENT);
    }

    /**
     * Setters chain settings onto the Builder, then create() builds the dialog. The Builder lives
     * on afterwards as owner of the binding and of the download and install logic that the buttons
     * call into.
     */
    class Builder(private val context: Context, private var value:Boolean?) {

        private var textSet = false
        private var title = ""
        private var message = ""
        private var cancelable = true
        private var negativeListener: DialogInterface.OnClickListener? = null
        private var clickListener: DialogInterface.OnClickListener? = null
        private var negativeText: String? = null
        private var dismissListener: DialogInterface.OnDismissListener? = null

        /**
         * Assigned only in create(); install(), download() and startDownload() all read it, so
         * calling any of them before create() throws UninitializedPropertyAccessException.
         */
        lateinit var binding: DownloadLayoutBinding

        /**
         * Copied from create()'s argument so the download callback can pass it to install() again;
         * a null url turns into the text "null" through toString().
         */
        private var url: String? = ""

        fun setMessage(message: String): Builder {
            this.message = message
            return this
        }

        fun setNegativeButton(
            negativeButtonText: String,
            listener: DialogInterface.OnClickListener
        ): Builder {
            negativeText = negativeButtonText
            negativeListener = listener
            return this
        }


        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        /**
         * Builds the dialog and wires its buttons and dismiss handling; the caller still has to
         * show the returned dialog.
         */
        @SuppressLint("SetTextI18n")
        @Suppress("KotlinConstantConditions")
        fun create(url:String?,desc:String): CheckUpdateDialog {
            val dialog = CheckUpdateDialog(context)
            val binding = DownloadLayoutBinding.inflate(LayoutInflater.from(context), null, false)
            binding.titleText.text = title
            binding.messageText.text = message

            // Opens the raw url in whatever app handles ACTION_VIEW, such as a browser, instead of
            // downloading inside the app.
            binding.primaryButton.setOnClickListener {
                Intent(Intent.ACTION_VIEW, Uri.parse(url)).let { intent->
                    context.startActivity(intent)
                }
            }

            // Dismissing cancels every Ion request grouped under this context, which stops an
            // unfinished download, and removes any snackbar; the cast requires context to be an
            // Activity.
            dialog.setOnDismissListener {
                Ion.getDefault(context).cancelAll(context)
                DialogUtils.instance.removeSnackbar(context as Activity)
            }
            // With an empty description the status line is hidden and a fallback message replaces
            // the one given to setMessage.
            if(desc==""){
                binding.statusText.visibility= View.GONE
                binding.messageText.setText(ErrorStringRes.emptyDescription)
            }
            if (clickListener == null) {
                binding.secondaryButton.setOnClickListener {
                    if(!dialog.isShowing){
                        dialog.dismiss()
                    }
                }
            } else {
                binding.secondaryButton.setOnClickListener {
                    clickListener!!.onClick(dialog, DialogInterface.BUTTON_POSITIVE)
                }
            }

            // One flag controls both back-press cancellation and cancellation by touching outside
            // the sheet.
            dialog.setCancelable(cancelable)
            dialog.setCanceledOnTouchOutside(cancelable)
            dismissListener?.let { dialog.setOnDismissListener(it) }

            // textSet is never set to true in the shown code, so the description always goes into
            // statusText, which is hidden when the description is empty.
            if (!textSet) {
                binding.statusText.setText(desc)
            }


            // Handed over now and applied in the dialog's onCreate, which runs on show().
            dialog.view = binding.root;
            // Kept on the Builder because the button handlers and the Ion callback run after
            // create() returns and need the same views and url.
            this.binding=binding
            this.url=url

            // The secondary button finally drives the download / install flow
            binding.secondaryButton.setOnClickListener {
                install(url.toString())
            }

            return dialog
        }

        /**
         * Built lazily on first use and then reused, so repeated requests toggle one sheet rather
         * than stacking new ones.
         */
        private var permissionDialog: BottomSheetAlertDialog? = null

        /**
         * Branches on the secondary button's current label: the download label starts a download,
         * the install label opens the installer, and any other label does nothing. Only the
         * download path uses response; the installer path always targets Update.apk.
         */
        fun install(response: String){

            if(binding.secondaryButton.text.equals(context.getString(ErrorStringRes.download))){
                download(response)
                return
            }
            // Reached both from a user tap and automatically from the download callback once the
            // label has been switched to install.
            if(binding.secondaryButton.text.equals(context.getString(ErrorStringRes.install))){

            // From API 24 another app must get a content URI from FileProvider, because handing
            // out a file URI there raises FileUriExposedException.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val apkFileUri: Uri?
                val apkFile: File
                // The location must match where startDownload wrote the file: app-specific
                // Downloads on API 29 and up, public Downloads below that.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    apkFile = File(
                        context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                        "Update.apk"
                    )
                    // The authority packageName + ".provider" has to match a FileProvider declared
                    // in the manifest whose paths cover this file, or getUriForFile throws
                    // IllegalArgumentException.
                    apkFileUri = FileProvider.getUriForFile(context,context.packageName+".provider",apkFile)
                    val intentABB = Intent(Intent.ACTION_INSTALL_PACKAGE)
                    intentABB.data = apkFileUri
                    // The read grant lets the package installer open the content URI, which it
                    // could not read otherwise.
                    intentABB.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                    context.startActivity(intentABB)
                } else {

                    // On API 24 to 28 the file sits in the public Downloads directory, written
                    // there under the storage permission that download() checks.
                    apkFile = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Update.apk")
                    apkFileUri = FileProvider.getUriForFile(context,context.packageName+".provider",apkFile)
                    val intentABB = Intent(Intent.ACTION_INSTALL_PACKAGE)
                    intentABB.data = apkFileUri
                    intentABB.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                    context.startActivity(intentABB)
                }
            }else {
                // Below API 24 a plain file URI with the APK MIME type is accepted;
                // FLAG_ACTIVITY_NEW_TASK allows starting it from a context that is not an
                // Activity.
                val apkFile = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Update.apk")
                val apkFileUri = Uri.fromFile(apkFile)

                val apkIntent = Intent(Intent.ACTION_VIEW)
                apkIntent.setDataAndType(apkFileUri, "application/vnd.android.package-archive");
                apkIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(apkIntent)
            }
            }
        }


        /**
         * On API 32 (S_V2) and below, the download starts only once WRITE_EXTERNAL_STORAGE is
         * granted. Otherwise the method just shows the permission sheet and nothing here retries
         * after the grant. From API 33 the check is skipped, since the file then goes to
         * app-specific storage.
         */
        fun download(url: String) {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED
                ) {
                    // Ion delivers its callbacks later on the main thread, so the progress
                    // container appears here before any progress arrives.
                    startDownload(url)
                    binding.statusText.setText(context.getString(ErrorStringRes.downloading))
                    binding.container.visibility=View.VISIBLE
                    // Hiding the button keeps a second tap from starting a duplicate download
                    // while one is running.
                    binding.secondaryButton.visibility=View.GONE
                } else {
                    showPermissionDialog()
                }
            }else {
                startDownload(url)
                binding.statusText.setText(context.getString(ErrorStringRes.downloading))
                binding.container.visibility=View.VISIBLE
                binding.secondaryButton.visibility=View.GONE
            }

        }

        /**
         * Asks for WRITE_EXTERNAL_STORAGE through a confirmation sheet. The grant result goes to
         * the hosting Activity under request code 2001, and nothing in this Builder receives it.
         */
        fun showPermissionDialog() {
            if (permissionDialog == null) {
                permissionDialog = BottomSheetAlertDialog.Builder(context)
                    .setSubtitle(context.getString(ErrorStringRes.storagePermissionRequired))
                    .setAnimationRes(IconRes.permissionAnimation)
                    .setPositiveButton(context.getString(StringIds.confirm)) { d, _ ->
                        d.dismiss()
                        ActivityCompat.requestPermissions(
                            context as Activity,
                            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            2001
                        )
                    }
                    .setNegativeButton(context.getString(StringIds.cancel)) { d, _ ->
                        d.dismiss()
                    }
                    .build()
            }
            // A call made while the sheet is visible hides it instead, so the method toggles it.
            if (!permissionDialog!!.isShowing) {
                permissionDialog?.show()
            } else {
                permissionDialog?.dismiss()
            }
        }




        /**
         * Streams pack into Update.apk with Ion, driving the progress bar and a percentage text.
         * The request is grouped under context, which is what lets the dismiss listener cancel it.
         */
        fun startDownload(pack: String) {
            // Android 10 and newer download into the app-specific directory
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                File(Environment.DIRECTORY_DOWNLOADS)
                // progressHandler gets bytes so far and the total; 512 of 2048 gives 25.0 and the
                // text "25 %". toInt truncates, so 2047 of 2048 shows "99 %".
                Ion.with(context)
                    .load(pack)
                    .progressBar(binding.progressBar)
                    .progressHandler { d1: Long, d2: Long ->
                        binding.extraText.text = (((d1.toDouble() / d2 * 100).toInt().toString())) + " %"
                    }
                    .write(File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "Update.apk"))
                    .setCallback { e: Exception?, file: File? ->
                        if (e != null) {
                            // On failure this branch toasts the raw exception message, or nothing
                            // when it is null. The label still reads download, so bringing the
                            // button back lets the user retry.
                            if (e.message != null){
                                Toast.makeText(context.applicationContext, e.message, Toast.LENGTH_SHORT).show()
                            }
                            binding.container.visibility=View.GONE
                            binding.secondaryButton.visibility=View.VISIBLE
                            return@setCallback
                        } else {
                            // The label has to change to install before install() below runs,
                            // because install() decides by comparing the label; without the change
                            // the call would start the download again.
                            DialogUtils.instance.removeSnackbar(context as Activity)
                            binding.container.visibility=View.GONE
                            binding.secondaryButton.visibility=View.VISIBLE
                            Toast.makeText(
                                context.applicationContext,
                                context.getString(ErrorStringRes.downloadCompleted),
                                Toast.LENGTH_SHORT
                            ).show()
                            binding.secondaryButton.setText(context.getString(ErrorStringRes.install))
                            binding.statusText.setText(context.getString(ErrorStringRes.readyToInstall))
                            binding.secondaryButton.isEnabled=true
                            // Opens the installer at once, so the user does not have to tap
                            // install.
                            install(url.toString())

                        }
                    }
            } else {
                // This branch writes to the public Downloads directory, which needs the permission
                // checked in download(). It differs from the branch above only in that path and in
                // toasting a fixed failure text instead of the exception message.
                Ion.with(context)
                    .load(pack)
                    .progressBar(binding.progressBar)
                    .progressHandler { d1: Long, d2: Long ->
                        binding.extraText.text = (((d1.toDouble() / d2 * 100).toInt().toString())) + " %"
                    }
                    .write(File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),"Update.apk"))
                    .setCallback { e: Exception?, file: File? ->
                        if (e != null) {
                            if (e.message != null){
                                Toast.makeText(context.applicationContext, context.getString(ErrorStringRes.downloadFailed), Toast.LENGTH_SHORT).show()
                            }
                            binding.container.visibility=View.GONE
                            binding.secondaryButton.visibility=View.VISIBLE
                            return@setCallback
                        } else {
                            DialogUtils.instance.removeSnackbar(context as Activity)
                            binding.container.visibility=View.GONE
                            binding.secondaryButton.visibility=View.VISIBLE
                            Toast.makeText(context.applicationContext, context.getString(ErrorStringRes.downloadCompleted), Toast.LENGTH_SHORT).show()
                            binding.secondaryButton.setText(context.getString(ErrorStringRes.install))
                            binding.statusText.setText(context.getString(ErrorStringRes.readyToInstall))
                            binding.secondaryButton.isEnabled=true
                            install(url.toString())

                        }
                    }
            }
        }



    }
}
