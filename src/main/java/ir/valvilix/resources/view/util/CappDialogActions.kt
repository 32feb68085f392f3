/*
 * Operations a dialog wrapper offers: set a button's text and click listener, show and dismiss.
 */
package ir.valvilix.resources.view.util

import android.view.View

interface CappDialogActions {
    fun setButton(text:String,clickListener : View.OnClickListener)
    fun show()
    fun dismiss()
}
