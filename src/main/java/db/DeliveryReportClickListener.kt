/*
 * Lets an implementer write only onItemClick: the default onReportSelected hands each picked
 * report straight to it.
 */
package db

import app.support.ReportSelectedCallback
import ir.valvilix.icapp.model.DeliveryReport

/** A ReportSelectedCallback told of the picked report under the name onItemClick. */
interface DeliveryReportClickListener : ReportSelectedCallback {
    fun onItemClick(report: DeliveryReport)

    override fun onReportSelected(report: DeliveryReport) = onItemClick(report)
}
