/*
 * Shows a bottom-sheet alert whose content is an inflated AlertDialogBinding. Builder collects
 * texts, listeners and options. create() then copies them into the binding, wires the two buttons,
 * starts a countdown that unlocks the secondary button, and hands the binding root to the dialog
 * through setView. The dialog attaches that view only in its onCreate, so create() must finish
 * before show() is called. Each create() inflates a fresh binding, starts its own timer, and keeps
 * the latest binding in the Builder for the timer callbacks.
 */
package ir.valvilix.resources.view.util

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.CompoundButton
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.databinding2.AlertDialogBinding

class VtapAlertDialog(context: Context) : BottomSheetDialog(context) {
    /**
     * Held until onCreate places it in the window. setView must run before the first show()
     * triggers onCreate, otherwise the sheet gets no content from this class.
     */
    private var contentView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        contentView?.let { setContentView(it) }
        // This comes after setContentView so the window fills the screen both ways instead of
        // keeping its default layout size.
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    fun setView(view: View) {
        contentView = view
    }

    /**
     * Every setter returns the same Builder so calls can be chained. Values are read only when
     * create() runs, so later setter calls do not change a dialog already created.
     */
    class Builder(private val context: Context) {
        private var title: String? = null
        private var message: String? = null
        private var rightMessage: String? = null
        private var leftMessage: String? = null
        private var positiveText: String? = null
        private var positiveListener: DialogInterface.OnClickListener? = null
        private var negativeText: String? = null
        private var negativeListener: DialogInterface.OnClickListener? = null
        private var checkedListener: CompoundButton.OnCheckedChangeListener? = null
        private var cancelable: Boolean = true
        private var dismissListener: DialogInterface.OnDismissListener? = null
        private var customView: View? = null
        private var animationRes: Int? = null
        /**
         * With the default of 0, CountDownTimer.start() calls onFinish at once, so the secondary
         * button is enabled before create() even returns.
         */
        private var timeoutMillis: Long = 0
        /**
         * Replaced on each create() and read through this field by the countdown callbacks and
         * click wiring.
         */
        private var binding: AlertDialogBinding? = null

        fun setTitle(t: String?): Builder {
            title = t
            return this
        }

        fun setMessage(m: String?): Builder {
            message = m
            return this
        }

        fun setRightMessage(r: String): Builder {
            leftMessage = r
            return this
        }

        fun setNegativeButton(n: String?, clickListener: DialogInterface.OnClickListener?): Builder {
            negativeText = n
            negativeListener = clickListener
            return this
        }

        fun setPositiveButton(n: String?, clickListener: DialogInterface.OnClickListener?): Builder {
            positiveText = n
            positiveListener = clickListener
            return this
        }

        fun setCustomView(t: View?): Builder {
            customView = t
            return this
        }

        fun setTimeout(t: Long): Builder {
            timeoutMillis = t
            return this
        }

        fun setAnimation(t: Int): Builder {
            animationRes = t
            return this
        }

        fun create(): VtapAlertDialog {

            val dialog = VtapAlertDialog(context)

            val inflater = LayoutInflater.from(context)
            // Inflated with no parent and attachToRoot false, so the root is free to be handed to
            // the dialog.
            binding = AlertDialogBinding.inflate(inflater, null, false)

            // The Builder only fills the binding's variables; which view shows each text is
            // decided by the layout. Positive text goes to the prefix slot and negative text to
            // the action slot.
            binding!!.setTitleText(title)
            binding!!.setFooterText(message)
            binding!!.setPrefixText(positiveText)
            binding!!.setActionText(negativeText)
            binding!!.setCaptionText(rightMessage)
            binding!!.setValueText(leftMessage)

            // The positive button stays disabled until the countdown finishes
            binding!!.secondaryButton.isEnabled = false
            // The checked flag mirrors whether an animation resource was supplied: true with one,
            // false without.
            if (animationRes != null) {
                binding!!.loadingAnimation.setAnimation(animationRes!!)
                binding!!.setChecked(true)
            } else {
                binding!!.setChecked(false)
            }

            // Ticks once per second. The label shows whole seconds left by integer division, so
            // 2500 ms left gives "(2)". onFinish clears the label and enables the secondary
            // button.
            object : CountDownTimer(timeoutMillis, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    val sec = String.format("%s", millisUntilFinished / 1000)
                    binding!!.setSuffixText("($sec)")
                }

                override fun onFinish() {
                    binding!!.secondaryButton.isEnabled = true
                    binding!!.setSuffixText("")
                }
            }.start()

            // Without a positive listener, the button just dismisses the dialog if it is showing.
            // With one, the listener receives BUTTON_POSITIVE and must dismiss the dialog itself
            // if that is wanted.
            if (positiveListener == null) {
                binding!!.secondaryButton.setOnClickListener { v -> dismissOnPositive(dialog, v) }
            } else {
                binding!!.secondaryButton.setOnClickListener { v -> invokePositiveListener(dialog, v) }
            }

            // The action button follows the same rule and is reported as BUTTON_NEGATIVE.
            if (negativeListener == null) {
                binding!!.actionButton.setOnClickListener { v -> dismissOnNegative(dialog, v) }
            } else {
                binding!!.actionButton.setOnClickListener { v -> invokeNegativeListener(dialog, v) }
            }

            if (checkedListener != null) {
                binding!!.checkBox.setOnCheckedChangeListener { compoundButton, b ->
                    invokeCheckedListener(
                        compoundButton,
                        b
                    )
                }
            }

            // A custom view replaces every child of rootLayout. The binding root is then detached
            // from any parent so it can still be passed to setView below.
            customView?.let {
                binding!!.rootLayout.removeAllViews()

                if (binding?.root?.parent != null)
                    (binding?.root?.parent as ViewGroup).removeView(binding?.root)

                binding!!.rootLayout.addView(customView)
            }

            // One flag drives both back-button cancelling and outside-touch cancelling.
            dialog.setCancelable(cancelable)
            dialog.setCanceledOnTouchOutside(cancelable)
            dismissListener?.let { dialog.setOnDismissListener(it) }

            // This only stores the root; the dialog attaches it in its own onCreate.
            dialog.setView(binding!!.root)
            return dialog
        }

        private fun dismissOnPositive(dialog: VtapAlertDialog, v: View) {
            // The isShowing guard makes a click on a dialog that is not showing do nothing.
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }

        private fun invokePositiveListener(dialog: VtapAlertDialog, v: View) {
            // The !! holds because this handler is installed only when positiveListener was
            // non-null at create() time.
            positiveListener!!.onClick(dialog, DialogInterface.BUTTON_POSITIVE)
        }

        private fun dismissOnNegative(dialog: VtapAlertDialog, v: View) {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }

        private fun invokeNegativeListener(dialog: VtapAlertDialog, v: View) {
            // The !! holds because this handler is installed only when negativeListener was
            // non-null at create() time.
            negativeListener!!.onClick(dialog, DialogInterface.BUTTON_NEGATIVE)
        }

        private fun invokeCheckedListener(compoundButton: CompoundButton, b: Boolean) {
            checkedListener!!.onCheckedChanged(compoundButton, b)
        }

    }
}
