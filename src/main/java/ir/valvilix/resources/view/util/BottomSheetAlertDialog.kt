/*
 * A bottom sheet dialog that opens fully expanded and fills its window, plus a builder that
 * collects texts, button listeners, an image or animation and an optional custom view, then writes
 * them into one SettingsPageBinding. The builder inflates that binding once when it is
 * constructed, so every setter and every build() call work on the same views. build() binds the
 * fields, wires the two buttons, applies the cancel and drag settings, and hands binding.root to
 * the dialog through setView. The dialog installs that view only in onCreate, and setView first
 * detaches it from any earlier parent so the root can be reused.
 */
package ir.valvilix.resources.view.util

import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.databinding2.SettingsPageBinding
import app.util.KeyboardUtils

class BottomSheetAlertDialog(context: Context) : BottomSheetDialog(context) {
    /**
     * Set by setView and installed only in onCreate, so a view set after the dialog has been
     * created does not reach the window.
     */
    private var v: View? = null

    fun getContentView(): View? {
        return v
    }

    override fun onAttachedToWindow() {
        // Setting the expanded state before the window attaches makes the sheet open at full
        // height rather than collapsed.
        this.behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        super.onAttachedToWindow()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requested before setContentView, since a window feature must be requested before content
        // is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val contentView = v
        // With no view set through setView, no content is installed here.
        if (contentView != null) {
            setContentView(contentView)
        }
        // Stretches the dialog window to the full width and height of the screen.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    fun setView(v: View) {
        // A view can have only one parent, and adding one that still has a parent throws, so the
        // root a second build() hands over is first detached here.
        val parent = v.parent as? ViewGroup
        parent?.removeView(v)
        this.v = v
    }

    class Builder(private val context: Context) {
        /**
         * Inflated once with no parent, so all setters and every dialog built from this builder
         * share these views.
         */
        private var binding: SettingsPageBinding =
            SettingsPageBinding.inflate(KeyboardUtils.getLayoutInflater(context), null, false)
        private var title: String? = null
        private var subtitle: String? = null
        private var positiveText: String? = null
        private var animationRes: Int? = null
        private var negativeText: String? = null
        private var positiveClickListener: DialogInterface.OnClickListener? = null
        private var negativeClickListener: DialogInterface.OnClickListener? = null
        private var dismissListener: DialogInterface.OnDismissListener? = null
        private var customView: View? = null
        private var checkedChangeListener: CompoundButton.OnCheckedChangeListener? = null
        private var leftMessage: String? = null
        private var rightMessage: String? = null
        private var imageType: Int? = null
        private var imageDrawableRes: Int? = null
        private var imageBitmap: Bitmap? = null
        /**
         * Stays null until build() stores the new dialog's behavior, so before that setDraggable
         * only records the flag.
         */
        private var behavior: BottomSheetBehavior<*>? = null
        /**
         * Both default to true and are applied to the dialog only inside build().
         */
        private var cancelable = true
        private var draggable = true

        fun getBinding(): SettingsPageBinding {
            return binding
        }

        fun setTitle(title: String?): Builder {
            this.title = title
            return this
        }

        fun setSubtitle(subtitle: String?): Builder {
            this.subtitle = subtitle
            return this
        }

        fun setRightMessage(rightMessage: String): Builder {
            this.rightMessage = rightMessage
            return this
        }

        fun setImage(imageType: Int, imageDrawableRes: Int?, imageBitmap: Bitmap?): Builder {
            this.imageType = imageType
            this.imageDrawableRes = imageDrawableRes
            this.imageBitmap = imageBitmap
            return this
        }

        fun setAnimationRes(animationRes: Int): Builder {
            this.animationRes = animationRes
            return this
        }

        fun setPositiveButton(
            text: String?,
            listener: DialogInterface.OnClickListener?
        ): Builder {
            this.positiveText = text
            this.positiveClickListener = listener
            return this
        }

        fun setNegativeButton(
            text: String?,
            listener: DialogInterface.OnClickListener?
        ): Builder {
            this.negativeText = text
            this.negativeClickListener = listener
            return this
        }

        fun setOnDismissListener(listener: DialogInterface.OnDismissListener?): Builder {
            this.dismissListener = listener
            return this
        }

        fun setCustomView(view: View?): Builder {
            this.customView = view
            return this
        }

        fun setCancelable(cancelable: Boolean): Builder {
            this.cancelable = cancelable
            return this
        }

        fun setDraggable(draggable: Boolean): Builder {
            this.draggable = draggable
            // Before build() the behavior is null and this only stores the flag; build() calls
            // this method again so the flag reaches the new sheet.
            behavior?.setDraggable(draggable)
            return this
        }

        fun show2() {
            val dialog = build()
            if (dialog.isShowing)
                dialog.dismiss()
            else
                dialog.show()

        }

        fun build(): BottomSheetAlertDialog {
            val dialog = BottomSheetAlertDialog(context)
            // Fields map to binding variables by position, not by name: title goes to captionText,
            // subtitle to title, positive text to footerText and negative text to secondaryText.
            binding.captionText = title
            binding.title = subtitle
            binding.footerText = positiveText
            binding.secondaryText = negativeText

            // leftMessage feeds subtitle, rightMessage feeds primaryText, and imageType is also
            // written to badgeCount.
            binding.subtitle = leftMessage
            binding.primaryText = rightMessage
            binding.badgeCount = imageType
            // Stored before setDraggable runs below, which needs it to reach this dialog's sheet.
            behavior = dialog.behavior
            applyAnimation(binding)
            bindPositiveButton(dialog)
            bindImage(imageType)

            bindNegativeButton(dialog)
            bindCheckedListener()
            // Runs after the texts are bound and looks only at whether either button text is null.
            hideButtonsIfEmpty()
            attachCustomView()

            // Apply settings
            dialog.setCancelable(cancelable)
            // Re-applies the stored flag now that behavior points at this dialog.
            setDraggable(draggable)
            // Taps outside follow the same flag as back-press cancelling, so a non-cancelable
            // sheet ignores both.
            dialog.setCanceledOnTouchOutside(cancelable)

            dismissListener?.let { dialog.setOnDismissListener(it) }

            // Handed over last so the dialog gets the fully bound root, which it installs in
            // onCreate on first show.
            dialog.setView(binding.root)
            return dialog
        }

        /**
         * Positive clicks come from secondaryButton: with no listener a tap just dismisses the
         * dialog, otherwise the listener gets BUTTON_POSITIVE and the dialog stays open unless the
         * listener dismisses it.
         */
        private fun bindPositiveButton(dialog: BottomSheetAlertDialog) {
            if (positiveClickListener == null)
                binding.secondaryButton.setOnClickListener { dismissOnPositive(dialog, it) }
            else
                binding.secondaryButton.setOnClickListener { invokePositiveListener(dialog, it) }
        }

        private fun dismissOnPositive(dialog: BottomSheetAlertDialog, v: View) {
            if (dialog.isShowing) dialog.dismiss()
        }

        private fun invokePositiveListener(dialog: BottomSheetAlertDialog, v: View) {
            // The !! holds because this lambda is attached only when the listener was non-null at
            // build time; the field is read again on each click.
            positiveClickListener!!.onClick(dialog, DialogInterface.BUTTON_POSITIVE)
        }

        /**
         * Same scheme as bindPositiveButton, for primaryButton and BUTTON_NEGATIVE.
         */
        private fun bindNegativeButton(dialog: BottomSheetAlertDialog) {

            if (negativeClickListener == null)
                binding.primaryButton.setOnClickListener { dismissOnNegative(dialog, it) }
            else
                binding.primaryButton.setOnClickListener { invokeNegativeListener(dialog, it) }
        }

        private fun dismissOnNegative(dialog: BottomSheetAlertDialog, v: View) {
            if (dialog.isShowing) dialog.dismiss()
        }

        private fun invokeNegativeListener(dialog: BottomSheetAlertDialog, v: View) {
            negativeClickListener!!.onClick(dialog, DialogInterface.BUTTON_NEGATIVE)
        }


        /**
         * loading turns true whenever an image type is given, even one matching neither known
         * type, in which case the image view is left as it was.
         */
        private fun bindImage(imageType: Int?) {
            if (imageType != null) {
                binding.loading = true
                if (imageType == ImageType.BitMap.value) {
                    binding.imageView.setImageBitmap(imageBitmap)
                } else if (imageType == ImageType.Drawable.value) {
                    // The drawable type needs a non-null imageDrawableRes, otherwise the !! throws
                    // here.
                    binding.imageView.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            imageDrawableRes!!
                        )
                    )
                }
            } else {
                binding.loading = false
            }
        }

        private fun bindCheckedListener() {
            // With no stored listener nothing is attached, so the checkbox keeps any listener it
            // already had.
            if (checkedChangeListener != null)
                binding.checkBox.setOnCheckedChangeListener { compoundButton, b ->
                    invokeCheckedListener(compoundButton, b)
                }
        }

        private fun invokeCheckedListener(compoundButton: CompoundButton, b: Boolean) {
            checkedChangeListener!!.onCheckedChanged(compoundButton, b)
        }

        private fun applyAnimation(binding: SettingsPageBinding) {
            // enabled is true only when an animation resource is set, and playback starts at once.
            if (animationRes != null) {
                binding.loadingAnimation.setAnimation(animationRes!!)
                binding.enabled = true
                binding.loadingAnimation.playAnimation()
            } else {
                binding.enabled = false
            }
        }

        private fun hideButtonsIfEmpty() {
            // The divider goes when either button text is null; the buttons keep their visibility,
            // and no step here sets the divider visible again.
            if (negativeText == null || positiveText == null) {
                binding.dividerView.visibility = View.GONE
            }
        }

        private fun attachCustomView() {
            customView?.let {
                // Cleared first so the custom view replaces the layout's contents instead of
                // adding to them.
                binding.itemsLayout.removeAllViews()
                // Detaches the root from an earlier dialog before reuse; setView repeats this step
                // later.
                if (binding.root.parent != null) (binding.root.parent as ViewGroup).removeView(
                    binding.root
                )
                // The custom view must have no parent of its own, or addView throws.
                binding.itemsLayout.addView(it)
            }
        }

    }
}
