/*
 * Shows one instruction in a bottom sheet and, as soon as the binding arrives, downloads its file
 * into the app's external Downloads/Guides folder. The instruction is read from the dialog's
 * arguments at construction. onBind wires the binding, builds a DownloadRequest and registers this
 * object as its listener; the listener callbacks then rewrite the action button's text and
 * progress bar. That button text doubles as the download state: onDownloadClick reads it back to
 * choose between cancelling and opening the finished file through a FileProvider URI.
 */
package instruction.ui

import android.content.Intent
import android.os.Environment
import android.os.Parcelable
import android.view.View
import androidx.core.content.FileProvider
import app.base.BaseActivity
import app.databinding.InstructionBinding
import app.ui.BaseDataBindingBottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ir.valvilix.data.remote.api.model.response.Instruction
import ir.valvilix.resources.view.util.CappButton
import java.io.File
import download.DownloadListener
import download.DownloadManager2
import download.DownloadManager2 as DownloadManagerProvider
import common.DrawableIds
import common.StringIds
import download.DownloadRequest
import errors.DownloadError
import res.StringRes2
import binder.BindingCallback
import format.FileSizeFormatter
import parcel.ParcelUtils

class InstructionActions(private val mBottomSheetDialogFragment: BaseDataBindingBottomSheetDialog<*, *>) :
    BaseActivity(mBottomSheetDialogFragment.activity), BindingCallback<InstructionBinding>, DownloadListener {
    override fun unbind() {}
    private lateinit var downloadManager: DownloadManager2
    lateinit var behavior: BottomSheetBehavior<*>
    private lateinit var instruction: Instruction

    private lateinit var btnDownload: CappButton
    private lateinit var fragmentInstructionFileDetailBinding: InstructionBinding
    private var downloadTask: DownloadRequest? = null

    /**
     * The instruction is set only when the arguments hold the instruction_key entry; otherwise the
     * lateinit field stays unset and the first read in onBind throws
     * UninitializedPropertyAccessException.
     */
    init {
        val arguments = mBottomSheetDialogFragment.arguments
        if (arguments != null && arguments.containsKey(getString2(StringRes2.instruction_key))) {
            instruction = ParcelUtils.unwrap(arguments.getParcelable<Parcelable>(getString2(StringRes2.instruction_key))) as Instruction
        }
    }

    override fun onComplete() {
        btnDownload.text = getString2(StringRes2.open_file)
        fragmentInstructionFileDetailBinding.progressBar.visibility = View.GONE
        fragmentInstructionFileDetailBinding.actionButton.setIconResource(DrawableIds.ic_download_complete)
    }

    override fun onPaused() {
        btnDownload.text = getString2(StringRes2.download_paused)
    }

    override fun onError(e: DownloadError) {
        e.printStackTrace()
        fragmentInstructionFileDetailBinding.progressBar.visibility = View.GONE
        btnDownload.text = getString2(StringRes2.download_failed)
    }

    override fun onCancelled() {}
    override fun onProgress(downloadedBytes: Long, totalBytes: Long) {
        btnDownload.text = getString2(StringRes2.downloading) + " (" + FileSizeFormatter.format(downloadedBytes) + "/" + FileSizeFormatter.format(totalBytes) + ")"
    }

    override fun onRemoved() {
        btnDownload.text = getString2(StringIds.download_removed)
        downloadTask = null
    }

    override fun onStart() {
        fragmentInstructionFileDetailBinding.progressBar.visibility = View.VISIBLE
        btnDownload.text = getString2(StringRes2.download_started)
    }

    override fun onBind(fragmentInstructionFileDetailBinding: InstructionBinding) {
        btnDownload = fragmentInstructionFileDetailBinding.actionButton
        fragmentInstructionFileDetailBinding.instruction = instruction
        downloadManager = DownloadManagerProvider.getInstance(
            activity!!
                .applicationContext
        )
        // Stored before the request starts, since every listener callback writes to this binding
        // and to btnDownload.
        this.fragmentInstructionFileDetailBinding = fragmentInstructionFileDetailBinding
        getDownloadDir()
        // Returns without downloading when the canonical target path falls outside the Guides
        // folder, as happens with a file name holding .. segments.
        if (!isInsideDownloadDir(File(getDownloadDir(), getFileName()))) return
        // getFileName already begins with a slash, so plain string joining gives
        // .../Guides/guide.pdf for file_Name guide and format_Name pdf.
        downloadTask = DownloadRequest.Builder()
            .setUrl(instruction.linkAddress)
            .setPath(getDownloadDir().toString() + getFileName())
            .build()
        downloadTask!!.start(this)
    }

    fun getDownloadDir(): File {
        val rootDir = File(activity!!.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "Guides")
        if (!rootDir.exists()) rootDir.mkdirs()
        return rootDir
    }

    fun getFileName(): String {
        return "/" + instruction.file_Name + "." + instruction.format_Name
    }

    /**
     * Appending the separator keeps a sibling folder such as Guides2 from passing the prefix test;
     * canonicalPath resolves .. before the comparison.
     */
    private fun isInsideDownloadDir(file: File): Boolean {
        val dirPath = getDownloadDir().canonicalPath + File.separator
        return file.canonicalPath.startsWith(dirPath)
    }

    /**
     * Any other label, such as one shown during a download or after a failure, makes the click do
     * nothing.
     */
    fun onDownloadClick(view: View) {
        if (btnDownload.text == getString2(StringIds.download_removed)) downloadManager.cancel(downloadTask) else if (btnDownload.text == getString2(
                StringRes2.open_file
            )
        ) openFile()
    }

    /**
     * Runs the same inside-folder check as onBind, then shares the file through the
     * packageName.provider authority with a temporary read grant so the viewing app can open it;
     * the MIME type comes from the content resolver.
     */
    fun openFile() {
        val file = File(getDownloadDir(), getFileName())
        if (!isInsideDownloadDir(file)) return
        val uri = FileProvider.getUriForFile(activity, activity.packageName + ".provider", file)
        val type = activity!!.contentResolver.getType(uri)
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.setDataAndType(uri, type)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity!!.startActivity(intent)
    }

}
