/*
 * Builds a bottom-sheet alert with the invoice code as its title and the total amount as its
 * subtitle. OK dismisses the sheet and opens the link in a browser; Close only dismisses.
 */
package app.invoice

import android.app.Activity
import ir.valvilix.data.model.OpenInvoices
import ir.valvilix.resources.view.util.BottomSheetAlertDialog
import ir.valvilix.resources.view.util.BrowserLauncher

/** The sheet of an open (unpaid) invoice that holds back a turn; its button opens the invoice's payment link. */
class InvoiceView(private val activity: Activity) {
    private var dialog: BottomSheetAlertDialog? = null

    fun showPaymentDialog(openInvoices: OpenInvoices) {
        // A repeated call first dismisses the sheet from the previous call, so sheets from this
        // instance never stack and the field holds only the latest one.
        dialog?.dismiss()
        dialog = BottomSheetAlertDialog.Builder(activity)
            .setTitle(openInvoices.invoiceCode)
            .setSubtitle(openInvoices.totalAmount.toString())
            .setPositiveButton(activity.getString(app.R.string.ok)) { d, _ ->
                d.dismiss()
                BrowserLauncher.openInBrowser(activity, openInvoices.link)
            }
            .setNegativeButton(activity.getString(app.R.string.close)) { d, _ -> d.dismiss() }
            .build()
        dialog!!.show()
    }
}
