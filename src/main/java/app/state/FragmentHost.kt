package app.state

import android.os.Bundle
import ir.valvilix.data.model.OpenInvoices

/**
 * Callbacks through which a request acts on the main screen: restart, badge, vehicles page,
 * open invoices and packages.
 */
interface FragmentHost {
    fun clearDataAndRestart()
    fun refreshBadgeCount()
    fun showVehiclesPage(bundle: Bundle?)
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
