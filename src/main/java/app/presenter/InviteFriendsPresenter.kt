/*
 * Shows an invite code in a bottom sheet and offers ways to copy or share it. bind attaches the
 * ObservableField to the layout and requests the code at once. onSuccess saves the code to shared
 * preferences, publishes it to the field and keeps the app link. The progress bar is shown in
 * onStart and hidden on success, message or error. Every copy or share action first checks that
 * the code is non-empty; since the code and link are set together, that check also ensures link is
 * initialized. setBottomSheetBehavior must be called before any path that hides the sheet.
 */
package app.presenter

import res.StringRes2
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.base.BaseActivity
import app.base.PreferenceUtil
import app.base.ShareUtils
import app.databinding3.ProgressBinding
import app.ui.BaseDataBindingBottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import requests.RequestFactory
import ir.valvilix.data.remote.api.model.response.BaseResponse
import ir.valvilix.data.remote.api.model.response.RequestExecutor
import ir.valvilix.resources.view.util.DialogUtils
import ir.valvilix.user.model.InviteCode
import app.util.StringUtils
import callback.RequestCallback
import bindings.BindingCallback

class InviteFriendsPresenter(activity: FragmentActivity, private val fragment: BaseDataBindingBottomSheetDialog<*, *>) : BaseActivity(activity), BindingCallback<ProgressBinding> , RequestCallback<BaseResponse<InviteCode>> {

    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    private lateinit var link:String
    private lateinit var binding: ProgressBinding
    /**
     * Bound as the layout's title and set only in onSuccess, so whether it is empty decides
     * whether each share action does anything.
     */
    private val inviteCode: ObservableField<String> = ObservableField()
    private val activity:FragmentActivity = activity

    /**
     * Tied to the fragment's lifecycleScope; requests are queued and run through it in bind.
     */
    private var requestExecutor: RequestExecutor<BaseResponse<InviteCode>> =RequestExecutor(getActivity(), fragment.lifecycleScope)

    /**
     * Returns true when the package lookup succeeds and false only on NameNotFoundException; any
     * other exception passes to the caller.
     */
    private fun isPackageInstalled(context: Context, packageName: String): Boolean {
        val packageManager: PackageManager = context.getPackageManager()
        try {
            packageManager.getPackageInfo(packageName, 1)
            return true
        } catch (e: PackageManager.NameNotFoundException) {
            return false
        }
    }

    fun setBottomSheetBehavior( bottomSheetBehavior: BottomSheetBehavior<*>){
        this.bottomSheetBehavior=bottomSheetBehavior
    }

    override fun onFinish() {
    }

    override fun onStart() {
        binding.progressBar.visibility=View.VISIBLE
    }

    override fun onError(throwable: Throwable) {
        DialogUtils.showError( getActivity(),throwable.message)
        binding.progressBar.visibility=View.GONE
    }

    override fun bind(binding: ProgressBinding) {
        binding.title=this.inviteCode
        this.binding=binding;
        PreferenceUtil.getString(PreferenceUtil.getPrefs(getActivity(), activity.getString(StringRes2.prefs_name)), activity.getString(StringRes2.invite_code_key), "")
        // addListener returns the executor, so registration, queueing and execution chain
        // together, and each call to bind starts a new request.
        requestExecutor.addListener(this).addRequest(RequestFactory.getInviteCode()).executeWithOriginalResponse()
    }

    override fun onSuccess(response: BaseResponse<InviteCode>) {
        // A null result leaves the code, the link and the stored preference unchanged, but the
        // progress bar is still hidden below.
        if (response.result != null){
            PreferenceUtil.putString(PreferenceUtil.getPrefs(getActivity(), activity.getString(StringRes2.prefs_name)), activity.getString(StringRes2.invite_code_key), response.result.code)
            inviteCode.set(response.result.code)
            link=response.result.app_Link
        }
        binding.progressBar.visibility=View.GONE
    }

    override fun onMessage(response: BaseResponse<InviteCode>) {
        DialogUtils.showError( getActivity(),response.message)
        binding.progressBar.visibility=View.GONE
    }

    fun copyInviteCode() {
        if (StringUtils.isNotEmpty(inviteCode.get())) {
            val clipboard = getActivity().getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
            val codePattern = activity.getString(StringRes2.invite_code_pattern)
            // The code is inserted into the resource pattern with String.format; for example, a
            // pattern with one %s and the code ABC gives that text with ABC in place of %s.
            val clip = android.content.ClipData.newPlainText("inviteCode", String.format(codePattern,inviteCode.get()))
            clipboard.setPrimaryClip(clip)
            DialogUtils.showSuccess( getActivity(),activity.getString(StringRes2.copied_to_clip_board))
            // Hiding the sheet depends on setBottomSheetBehavior having been called, because the
            // field is lateinit.
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
        }
    }

    fun shareInviteLink() {
        if (StringUtils.isNotEmpty(inviteCode.get()))
            // The share text is the resource text followed directly by the link, and the whole
            // joined string is passed to String.format as its format string.
            ShareUtils.share( getActivity(), activity.getString(StringRes2.share_title), String.format(activity.getString(StringRes2.share_code_text)  + link))
    }

    fun shareByEmail() {
        if (StringUtils.isNotEmpty(inviteCode.get())) {
            // ACTION_SENDTO with a bare mailto: URI limits the chooser to email handlers, with no
            // recipient filled in; the text goes in EXTRA_TEXT.
            val emailIntent = Intent(Intent.ACTION_SENDTO,
                    Uri.parse("mailto:"))
            emailIntent.putExtra(Intent.EXTRA_TEXT, activity.getString(StringRes2.share_code_text)  + link)
            getActivity().startActivity(Intent.createChooser(emailIntent, activity.getString(StringRes2.share_title)))
        }
    }

    fun shareBySms() {
        if (StringUtils.isNotEmpty(inviteCode.get())) {
            var intent = Intent(Intent.ACTION_SENDTO)
            intent.data = Uri.parse("smsto:")
            intent.putExtra("sms_body", activity.getString(StringRes2.share_code_text) + link)

            // Starting the activity only when resolveActivity finds a handler means nothing
            // happens when no SMS app exists; any exception from the start is ignored.
            if (intent.resolveActivity(getActivity().packageManager) != null) {
                try {
                    getActivity().startActivity(intent)
                } catch (ignored: Exception) {
                }
            }
        }
    }

    fun shareToWhatsApp() {
        // The install check runs before the code check: a missing package hides the sheet and
        // shows an error, while an installed package with an empty code does nothing.
        val installed = isPackageInstalled(getActivity(), "com.whatsapp")
        if (installed) {
            if (StringUtils.isNotEmpty(inviteCode.get())) {
                getActivity().packageManager
                try {
                    val shareIntent = Intent()
                    shareIntent.action = Intent.ACTION_SEND
                    shareIntent.putExtra(Intent.EXTRA_TEXT, activity.getString(StringRes2.share_code_text) + link)
                    shareIntent.type = "text/plain"
                    // setPackage limits the send to that one package, and any exception while
                    // building or starting the intent is shown as an error dialog.
                    shareIntent.setPackage("com.whatsapp")
                    if (shareIntent.resolveActivity(getActivity().packageManager) != null) {
                        getActivity().startActivity(shareIntent)
                    }
                } catch (e: Exception) {
                    DialogUtils.showError(getActivity(),e.message)
                }
            }
        } else {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
            DialogUtils.showError(getActivity(), activity.getString(StringRes2.whatsapp_not_installed))
        }

    }


}
