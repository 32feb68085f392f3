/*
 * Wraps BottomSheetAlertDialog.Builder: each setter passes its value through and returns this
 * builder for chaining, and only the timeout is kept here. build creates the dialog and, for a
 * positive timeout, adds a show listener that schedules the close.
 */
package ir.valvilix.resources.view.util

import android.content.Context
import android.content.DialogInterface
import android.os.Handler
import android.os.Looper
import android.view.View

/**
 * Alert dialog that closes itself once the timeout set on its builder has passed since it was
 * shown (no timeout: it stays until a button or the user closes it). Built on the bottom sheet
 * alert dialog: title, message, right message, an icon or animation, a custom view and two buttons.
 */
object TimedAlertDialog {
    class Builder(context: Context) {
        private val builder = BottomSheetAlertDialog.Builder(context)
        private var timeout = 0L

        fun setTitle(title: String?) = apply { builder.setTitle(title) }
        /**
         * The message goes in as the bottom sheet's subtitle.
         */
        fun setMessage(message: String?) = apply { builder.setSubtitle(message) }
        fun setRightMessage(message: String) = apply { builder.setRightMessage(message) }
        fun setTimeout(timeout: Long) = apply { this.timeout = timeout }
        fun setAnimation(animationRes: Int) = apply { builder.setAnimationRes(animationRes) }
        fun setIcon(drawableRes: Int) = apply { builder.setImage(ImageType.Drawable.value, drawableRes, null) }
        fun setCustomView(view: View?) = apply { builder.setCustomView(view) }
        fun setNegativeButton(text: String?, listener: DialogInterface.OnClickListener?) =
            apply { builder.setNegativeButton(text, listener) }
        fun setPositiveButton(text: String?, listener: DialogInterface.OnClickListener?) =
            apply { builder.setPositiveButton(text, listener) }

        fun create(): BottomSheetAlertDialog = build()

        fun build(): BottomSheetAlertDialog {
            val dialog = builder.build()
            // A zero or negative timeout adds no listener.
            if (timeout > 0) {
                dialog.setOnShowListener {
                    // The clock starts at each show, not at build, and runs on the main looper in
                    // milliseconds, so setTimeout(5000) closes the dialog five seconds after it
                    // appears. The isShowing check leaves alone a dialog that a button has already
                    // closed.
                    Handler(Looper.getMainLooper()).postDelayed({ if (dialog.isShowing) dialog.dismiss() }, timeout)
                }
            }
            return dialog
        }
    }
}
