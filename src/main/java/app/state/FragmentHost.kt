package app.state

import android.os.Bundle
import ir.valvilix.data.model.OpenInvoices

/**
 * Callbacks for saving, restoring and refreshing this screen's invoice state.
 */
interface FragmentHost {
    fun clearState()
    fun notifyUpdated()
    fun restoreState(bundle: Bundle?)
    fun showOpenInvoices(response: OpenInvoices)
    fun updateInvoiceSummary(
        id: Int,
        dated: Long,
        referenceNumber: String?,
        isSettled: Boolean,
        count: Int
    )


    /**
     * Takes the same fields as updateInvoiceSummary.
     */
    fun updateInvoiceDetail(
        id: Int,
        dated: Long,
        referenceNumber: String,
        isSettled: Boolean,
        count: Int
    )

}
