/*
 * Shows a dialog whose content view is handed in through setContent and attached in onCreate.
 * Builder collects texts, listeners and options. Its create method inflates OptionDialogBinding
 * and fills it, wires the buttons, checkbox, cancel and dismiss behaviour and fonts, then passes
 * the root view to a new dialog. setContent must be called before the dialog is first shown,
 * because onCreate reads the content only once.
 */
package ir.valvilix.resources.view.util

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.CompoundButton
import app.databinding2.OptionDialogBinding
import font.FontHelper
import res.StringIds
import res.Theme
import app.util.KeyboardUtils

class CappAlertDialog(context: Context) : Dialog(context) {
    /**
     * Stays null until setContent is called; if it is still null when onCreate runs, the dialog
     * gets no content view.
     */
    private var content: View? = null

    fun setContent(content: View) {
        this.content = content
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Android requires requestWindowFeature to be called before setContentView; called after
        // content is added, it throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The transparent InsetDrawable leaves a margin of 25, 25, 20 and 25 pixels (left, top,
        // right, bottom) between the window edge and the content.
        window?.setBackgroundDrawable(InsetDrawable(ColorDrawable(Color.TRANSPARENT), 25, 25, 20, 25))
        if (content != null) {
            setContentView(content!!)
        }
        // The window takes the full screen width and only as much height as its content needs.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.attributes?.windowAnimations = Theme.dialogAnimation
    }

    /**
     * Each setter stores one value and returns the same builder for chaining; nothing is built
     * until create.
     */
    class Builder(private val context: Context?) {
        private var title: String? = null
        private var message: String? = null
        private var positiveText: String? = null
        private var negativeText: String? = null
        private var positiveListener: DialogInterface.OnClickListener? = null
        private var negativeListener: DialogInterface.OnClickListener? = null
        private var dismissListener: DialogInterface.OnDismissListener? = null
        private var customView: View? = null
        private var checkedChangeListener: CompoundButton.OnCheckedChangeListener? = null
        private var checkBoxText: String? = null
        /**
         * A fresh binding is inflated on every create call, so each dialog gets its own views.
         */
        private var binding: OptionDialogBinding? = null
        private var cancelable = true


        fun create(): CappAlertDialog {
            // Throws NullPointerException if the builder was made with a null context.
            val dialog = CappAlertDialog(context!!)

            // Inflate the custom layout
            binding = OptionDialogBinding
                .inflate(
                    KeyboardUtils.getLayoutInflater(context),null,false)

            // Binding variables do not match the builder field names: title fills hint, message
            // fills detail and checkBoxText fills the binding's title.
            binding!!.hint = title
            binding!!.detail= message
            binding!!.title = checkBoxText
            // When the message contains the favoritesExitWarning string, a fixed spannable text
            // replaces the detail and the hint text turns red.
            if(message?.contains(context.getString(StringIds.favoritesExitWarning)) == true) {
                val ss = SpannableStringBuilder("\u0628\u0627 \u062e\u0631\u0648\u062c \u0627\u0632 \u0627\u06cc\u0646 \u0635\u0641\u062d\u0647 \u0645\u0648\u0627\u0631\u062f\u06cc \u06a9\u0647 \u0628\u0647 \u0639\u0646\u0648\u0627\u0646 \u0639\u0644\u0627\u0642\u0647 \u0645\u0646\u062f\u06cc \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0631\u062f\u0647 \u0627\u06cc\u062f \u067e\u0627\u06a9 \u0645\u06cc\u0634\u0648\u062f \u0634\u0645\u0627 \u0645\u06cc\u062a\u0648\u0627\u0646\u06cc\u062f \u0628\u0627 \u0632\u062f\u0646 \u062f\u06a9\u0645\u0647 \u06cc \u062b\u0628\u062a \u0639\u0644\u0627\u0642\u0645\u0646\u062f\u06cc  \u062f\u0631 \u0628\u0627\u0644\u0627\u06cc \u0635\u0641\u062d\u0647 \u0645\u0648\u0627\u0631\u062f \u0627\u0646\u062a\u062e\u0627\u0628\u06cc \u0631\u0627 \u062b\u0628\u062a \u0646\u0647\u0627\u06cc\u06cc \u0646\u0645\u0627\u06cc\u06cc\u062f.")
                val boldSpan1 = StyleSpan(Typeface.BOLD)

                // Highlight part of the warning in red
                ss.setSpan(ForegroundColorSpan(Color.RED), 102, 124, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // setText here overrides the text that binding.detail would otherwise show.
                binding!!.detailText.setText(ss)
                binding!!.hintText.setTextColor(Color.RED)
            }
            binding!!.confirmLabel = positiveText
            binding!!.cancelLabel = negativeText
            // Without a positive listener, the confirm button only dismisses the dialog. With one,
            // the listener gets BUTTON_POSITIVE and the dialog stays open unless the listener
            // dismisses it.
            if (positiveListener == null) {
                binding!!.confirmButton.setOnClickListener { dismissOnPositive(dialog, it) }
            } else {
                binding!!.confirmButton.setOnClickListener {
                    handlePositiveClick(
                        this,
                        dialog,
                        it
                    )
                }
            }
            // Works like the confirm button: a plain dismiss, or a call to the negative listener
            // with BUTTON_NEGATIVE and no automatic dismiss.
            if (negativeListener == null) {
                binding!!.cancelButton.setOnClickListener {dismissOnNegative(dialog, it)
                }
            } else {
                binding!!.cancelButton.setOnClickListener {
                    handleNegativeClick(
                        this,
                        dialog,
                        it
                    )
                }
            }
            // A custom view replaces every child of rootLayout rather than being added next to
            // them.
            customView?.let{
                binding!!.rootLayout.apply {
                    removeAllViews()
                    addView(it)
                }
            }
            // The checkbox reports changes only when a listener was set; otherwise toggling it
            // calls nothing.
            checkedChangeListener?.let{
                binding!!.checkBox.setOnCheckedChangeListener{button, isChecked ->
                    handleCheckedChange(this,button, isChecked)

                }
            }
            // The single cancelable flag controls both back-button cancelling and cancelling by a
            // touch outside the dialog.
            dialog.setCancelable(cancelable)
            dialog.setCanceledOnTouchOutside(cancelable)
            dismissListener?.let { dialog.setOnDismissListener(it) }

            // The buttons and detail text use the default typeface, while the hint text uses the
            // bold font.
            val f = FontHelper.getInstance()
            f.applyTypeFace(binding!!.confirmButton, f.getDefaultTypeFace(context))
            f.applyTypeFace(binding!!.cancelButton, f.getDefaultTypeFace(context))
            f.applyTypeFace(binding!!.detailText, f.getDefaultTypeFace(context))
            f.applyTypeFace(binding!!.hintText, f.getTypeFace(context,context.getString(StringIds.boldFont)))
            // Handing the root view over before returning lets onCreate attach it when the dialog
            // is shown.
            dialog.setContent(binding!!.root)
            return dialog
        }

        /**
         * The isShowing check keeps dismiss from being called on a dialog that is no longer
         * visible.
         */
        private fun dismissOnPositive(dialog: CappAlertDialog,v:View){
            if (dialog.isShowing)
                dialog.dismiss()
        }

        private fun handlePositiveClick(builder: Builder, dialog: CappAlertDialog, v:View){

               // This handler is only attached when positiveListener is non-null, so the !! holds
               // whenever it is clicked.
               builder.positiveListener!!
                   .onClick(dialog, DialogInterface.BUTTON_POSITIVE)


        }

        private fun dismissOnNegative(dialog: CappAlertDialog,v:View){
            if (dialog.isShowing)
                dialog.dismiss()
        }

        private fun handleNegativeClick(builder: Builder, dialog: CappAlertDialog, v:View){
            // Only attached when negativeListener is non-null.
            builder.negativeListener!!
                .onClick(dialog, DialogInterface.BUTTON_NEGATIVE)

        }

        private fun handleCheckedChange(builder: Builder,button:CompoundButton,isChecked:Boolean){
            builder
                .checkedChangeListener!!.onCheckedChanged(
                    button, isChecked
                )
        }

        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        /**
         * Passing null clears any message set earlier, which also turns off the
         * favoritesExitWarning check in create.
         */
        fun setMessage(message: String?): Builder {
            this.message = message
            return this
        }

        /**
         * The label and its listener are always set together; calling this again replaces both.
         */
        fun setNegativeButton(negativeButtonText: String, listener: DialogInterface.OnClickListener): Builder {
            negativeText = negativeButtonText
            negativeListener = listener
            return this
        }

        fun setPositiveButton(positiveButtonText: String, listener: DialogInterface.OnClickListener): Builder {
            positiveText = positiveButtonText
            positiveListener = listener
            return this
        }

        /**
         * The view given here replaces the default dialog body in create.
         */
        fun setCustomView(contentView: View): Builder {
            customView = contentView
            return this
        }
    }

}
