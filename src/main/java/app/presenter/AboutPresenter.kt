/*
 * Backs an about screen: it opens the dialer and an email chooser for support contact, shows the
 * terms text in a bottom sheet, and shows an invite dialog fragment. The terms text is read once
 * from the term.txt asset during construction and kept in termText. toggleTermsDialog builds the
 * sheet from that text on its first call, then reuses the same dialog and flips it between shown
 * and dismissed on each later call.
 */
package app.presenter

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.Html
import app.common.StringRes
import app.base.BaseActivity
import app.databinding3.ButtonsBinding
import app.ui.BaseDataBindingFragment
import app.ui.info.InviteFriendsFragment
import ir.valvilix.resources.view.util.BottomSheetAlertDialog
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import app.resources.StringIds
import app.binding.BindingCallback

class AboutPresenter(fragmentActivity: Activity, private val mFragment: BaseDataBindingFragment<*, *>) :
    BaseActivity(fragmentActivity), BindingCallback<ButtonsBinding> {
    private val supportDialog: InviteFriendsFragment = InviteFriendsFragment()
    private val activity32 = fragmentActivity
    /**
     * Set once in init; null when the asset cannot be opened or read.
     */
    private val termText: String?
    private val emailIntent = Intent(
        Intent.ACTION_SENDTO,
        Uri.parse(String.format("mailto:%s", getString(StringRes.supportEmail)))
    )

    /**
     * Created by the first toggleTermsDialog call and kept for the later ones.
     */
    private var aboutDialog: BottomSheetAlertDialog? = null

    // Reads the terms text from the assets; null if it cannot be read.
    private fun readTermText(): String? {
        val buffer: StringBuilder = StringBuilder()

        try {
            val reader = BufferedReader(
                InputStreamReader(
                    activity32.assets.open("term.txt")
                )
            )
            var temp = ""
            // readLine returns lines without their terminators, so the lines are concatenated with
            // no separator between them.
            while (reader.readLine()?.also { temp = it } != null) buffer.append(temp)
            reader.close()
            return buffer.toString()
        } catch (e: IOException) {
            e.printStackTrace()

        }
        return null
    }

    override fun onCreated() {
    }

    override fun bind(fragmentAboutCappBinding: ButtonsBinding) {
    }

    /**
     * Kotlin runs initializers in source order, so activity32 is already set when readTermText
     * reads the assets here.
     */
    init {
        termText = readTermText()
    }

    fun dialPhone() {
        val intent = Intent(Intent.ACTION_DIAL)
        val s = String.format("tel:%s", getString(StringRes.supportPhone))
        intent.data = Uri.parse(s)
        activity.startActivity(intent)
    }

    fun toggleTermsDialog() {

        if (aboutDialog == null) {
            aboutDialog = BottomSheetAlertDialog.Builder(activity32)
                .setRightMessage(
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(
                        termText,
                        Html.FROM_HTML_MODE_LEGACY
                    ).toString() else Html.fromHtml(termText).toString()

                )
                .setDraggable(false)
                .setTitle(activity32.getString(StringIds.termsTitle))
                .build()
        }
        if (aboutDialog!!.isShowing) {
            aboutDialog!!.dismiss()
        } else
            aboutDialog!!.show()

    }

    fun shareApp() {
        activity.startActivity(
            Intent.createChooser(
                emailIntent,
                getString(StringRes.emailChooserTitle)
            )
        )
    }

    fun showSupportDialog() {
        supportDialog.show(mFragment.requireActivity().supportFragmentManager, supportDialog.getTag())
    }
}
